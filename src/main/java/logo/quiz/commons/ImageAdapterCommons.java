/*
 * Feeds a list view with one row per brand of the active level, inflating logos_list_item and
 * filling its logo, background and correct-mark images. The brand array is fetched again from the
 * ScoreUtilProvider for LevelUtil's active level on every getCount, getItem and getView call, so
 * the adapter stores no brands itself. Rows are recycled through the ViewHolder kept in each
 * view's tag.
 */
package logo.quiz.commons;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterCommons extends BaseAdapter {
    protected Context mContext;
    private LayoutInflater mInflater;
    private BitmapFactory.Options bmpFactory;
    private ScoreUtilProvider scoreUtilProvider;

    public ImageAdapterCommons(Context c, ScoreUtilProvider scoreUtilProvider) {
        mContext = c;
        mInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Logos are decoded at half width and height, which is about a quarter of the memory. A
        // 200x200 image becomes 100x100.
        bmpFactory = new BitmapFactory.Options();
        bmpFactory.inSampleSize = 2;
        this.scoreUtilProvider = scoreUtilProvider;
    }
    
    protected BrandTO[] getActiveLevelBrands() {
        int activeLevel = LevelUtil.getActiveLevel();
        return scoreUtilProvider.getBrands(mContext, activeLevel);
    }
    
    
    @Override
    public int getCount() {
        return getActiveLevelBrands().length;
    }

    @Override
    public BrandTO getItem(int position) {
       BrandTO[] b = getActiveLevelBrands();
       BrandTO item = null;
       try {
    	   // A position equal to the array length maps to the last brand, so with 4 brands
    	   // position 4 gives b[3]. Any other out-of-range position, or any failing lookup, ends
    	   // in the empty catch and returns null.
    	   if (b.length == position) {
    		   item = b[position -1];
           } else {
        	   item = b[position];
           }
       } catch (Exception ex) {
          
       }
       return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    
    
    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
        // A new row is inflated and its three ImageViews are looked up once. A recycled row gets
        // them back from its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.logos_list_item, parent, false);
            holder = new ViewHolder();
            holder.setImageView((ImageView) convertView.findViewById(R.id.list_item));
            holder.setStarsView((ImageView) convertView.findViewById(R.id.list_item_stars));
            holder.setCorrectView((ImageView) convertView.findViewById(R.id.list_item_correct));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int top = 0;
        int bottom = 20;
        int left = 20;
        int right = 20;
        // Padding depends on the position taken in fours: remainder 0 gets left 12 and right 0,
        // remainder 1 gets 12 and 6, remainder 2 gets 6 and 12, and remainder 3 gets 0 and 12. For
        // position 5, 5 % 4 is 1, so left is 12 and right is 6.
        if (position % 4 == 0) {
        	left = 12;
        	right = 0;
        } else {
            if (position % 4 == 3) {
            	left = 0;
            	right = 12;
            } else {
            	
                if (position % 4 == 1) {
                	left = 12;
                	right = 6;
                } else {
                	if (position % 4 == 2) {
                	left = 6;
                	right = 12;
                }
                }
            }
        }
        
        // Only the first four positions get a top padding of 20, while every row keeps a bottom of
        // 20. All four values go through DeviceUtilCommons.dip before setPadding.
        if (position < 4) {
        	top = 20;
        }
        convertView.setPadding(DeviceUtilCommons.dip(left, mContext), 
        		DeviceUtilCommons.dip(top, mContext),DeviceUtilCommons.dip(right, mContext), DeviceUtilCommons.dip(bottom, mContext));
        
        // Unlike getItem, this indexes the array directly, so position must lie within its bounds.
        BrandTO brandTO = getActiveLevelBrands()[position];

        // The background drawable is looked up by name from the brand's level. A completed brand
        // at level 2 uses bg_complete_2 with the correct mark visible; otherwise it uses bg_2 with
        // the mark invisible but still taking space.
        if (brandTO.isComplete()) {
        holder.getStarsView().setImageResource(DeviceUtilCommons.getDrawableIdByName("bg_complete_" + brandTO.getLevel(),
                        mContext));
                holder.getCorrectView().setVisibility(View.VISIBLE);
            } else {
            	holder.getStarsView().setImageResource(DeviceUtilCommons.getDrawableIdByName("bg_" + brandTO.getLevel(),
                        mContext));
        	holder.getCorrectView().setVisibility(View.INVISIBLE);
        }
        
        // Decoded with the half-size options set in the constructor.
        holder.getImageView().setImageBitmap(
            BitmapFactory.decodeResource(mContext.getResources(), brandTO.getDrawable(), bmpFactory));

        return convertView;
	}

	/**
	 * Caches the three ImageViews of a row, so getView skips findViewById for recycled rows.
	 */
	class ViewHolder {
		private ImageView imageView;
        private ImageView starsView;
        private ImageView correctView;
		public ImageView getImageView() {
			return imageView;
		}
		public void setImageView(ImageView imageView) {
			this.imageView = imageView;
		}
		public ImageView getStarsView() {
			return starsView;
		}
		public void setStarsView(ImageView starsView) {
			this.starsView = starsView;
		}
		public ImageView getCorrectView() {
			return correctView;
		}
		public void setCorrectView(ImageView correctView) {
			this.correctView = correctView;
		}
		
	}
	
}
