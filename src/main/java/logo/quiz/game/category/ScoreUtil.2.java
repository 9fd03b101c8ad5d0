package logo.quiz.game.category;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import logo.quiz.commons.BrandTO;
import logo.quiz.commons.Level;
import logo.quiz.commons.LevelUtil;
import logo.quiz.commons.PointsCounter;

/**
 * Reads completion progress from the default SharedPreferences and writes level, score and hint
 * figures into views found by id.
 */
public class ScoreUtil {

    private static BrandTO[] activeBrandsLevel; 
    
    private static int brandsCount = 0;
	private static int newLogosCount = 0;


    public static boolean isComplete(String [] word, int position){
		boolean isComplete = false;
        
		// A position past the end of word counts as not complete instead of throwing.
		if(position < word.length){
			
			if (word[position].equals("1")) {
				isComplete = true;
			}else{
				isComplete = false;
			}
		}

    return isComplete;
    }
    
    /**
     * The count, points and idLevel arguments are view ids; the figures shown are always for the
     * level LevelUtil reports as active.
     */
    public static void checkLevelCompletedLogos(Activity activity, int count, int points, int idLevel){
        int levelNum = LevelUtil.getActiveLevel();
         ((TextView)activity.findViewById(idLevel)).setText("level "+levelNum+": ");

        int levelBrandsLength = getBrands(activity, levelNum).length;
        int levelcompletedLogos = ScoreUtil.getCompletedLogosCount(activity, levelNum);
        int levelcompletedLogosPoints = ScoreUtil.getCompletedPoints(activity, levelNum);
        TextView completedLogosPoints = (TextView)activity.findViewById(points);
        
        ((TextView)activity.findViewById(count)).setText(levelcompletedLogos +"/"+levelBrandsLength);
        completedLogosPoints.setText(""+levelcompletedLogosPoints);
    }
	
	public static int getAvailibleHintsCount(Activity activity){
		SharedPreferences  sh = PreferenceManager.getDefaultSharedPreferences(activity);
		return sh.getInt("allHints", 0);
	}
	
	public static int getCompletedPoints(Activity activity){
		// COMPLETE_LOGOS holds comma-separated flags, one per brand position, where "1" marks a
		// completed logo. With nothing stored, the default "0,0" gives two uncompleted entries.
		String logos = PreferenceManager.getDefaultSharedPreferences(activity).getString("COMPLETE_LOGOS", "0,0");
		String [] complete = logos.split(",");
		int completedPoints = 0;
		int i=0;
		for (String s : complete) {
			if(s.equals("1")){
				// Flag i is matched to the i-th entry of getBrands, so both must keep the same
				// order. A completed logo is worth its getLevel() value in points.
				completedPoints +=ScoreUtil.getBrands(activity.getApplicationContext())[i].getLevel();
				
			}
			i++;
		}
		return completedPoints;
	}
	
	public static int getCompletedPoints(Activity context, int level){
		String logos = PreferenceManager.getDefaultSharedPreferences(context).getString("COMPLETE_LOGOS", "0,0");
		String [] complete = logos.split(",");
		int completedPoints = 0;
		BrandTO[] brandsFromLevel = getBrands(context, level);
		for (BrandTO brand : brandsFromLevel) {
			// Flags are looked up by brand position, so the stored list must reach every position
			// used by the level's brands; a shorter list throws ArrayIndexOutOfBoundsException.
			if(complete[ brand.getBrandPosition()].equals("1")){
				completedPoints +=brand.getLevel();
				
			}
		}
		return completedPoints;
	}
	
	public static int getCompletedLogosCount(Activity activity){
		String logos = PreferenceManager.getDefaultSharedPreferences(activity).getString("COMPLETE_LOGOS", "0,0");
		String [] complete = logos.split(",");
		int completedLogos = 0;
		for (String s : complete) {
			if(s.equals("1")){
				completedLogos++;
				
			}
		}
		return completedLogos;
	}
	
	/**
	 * Check how many logos have been completed in particular level
	 */

	public static int getCompletedLogosCount(Context activity, int level){
		String logos = PreferenceManager.getDefaultSharedPreferences(activity).getString("COMPLETE_LOGOS", "0,0");
		String [] complete = logos.split(",");
		int completedLogos = 0;
		BrandTO[] brandsFromLevel = getBrands(activity, level);
		for (BrandTO brand : brandsFromLevel) {
			
			if(complete[ brand.getBrandPosition()].equals("1")){
				completedLogos++;
				
			}
		}
		return completedLogos;
	}
	
	public static int getCompletedLogosBeforeLevel(Context activity, int level){
		String logos = PreferenceManager.getDefaultSharedPreferences(activity).getString("COMPLETE_LOGOS", "0,0");
		String [] complete = logos.split(",");
		int completedLogos = 0;
		
		// Levels start at 1 and the loop includes level itself, so logos of the given level are
		// counted too.
		for (int i=1; i<=level; i++) {
			BrandTO[] brandsFromLevel = getBrands(activity, i);
			for (BrandTO brand : brandsFromLevel) {
				if(complete[ brand.getBrandPosition()].equals("1")){
					completedLogos++;
				}
			}
		}
		return completedLogos;
	}
	
	public static PointsCounter getPointsInfo(Context activity, int level){
		PointsCounter counter = new PointsCounter();
		
		String logos = PreferenceManager.getDefaultSharedPreferences(activity).getString("COMPLETE_LOGOS", "0,0");
		String [] complete = logos.split(",");
		
		BrandTO[] brandsFromLevel = getBrands(activity, level);
		for (BrandTO brand : brandsFromLevel) {
			
			if(complete[ brand.getBrandPosition()].equals("1")){
				counter.increasePoints(brand.getLevel());
				counter.increaseLogosCount(1);
			}
		}
		
		return counter;
	}
    
    public static void setHintsAndScore(Activity activity,int hintsLabelId,int hintsPoint,int hintsCountId) {
        setHintsAndScore(activity, hintsLabelId, hintsPoint, hintsCountId, false);
    }
    
    // Toggles the label between hints and logos; with needSettle the current display is kept.
    public static void setHintsAndScore(Activity activity,int hintsLabelId,int hintsPoint,int hintsCountId, boolean needSettle) {

        TextView hintsText = (TextView)activity.findViewById(hintsLabelId);
        LinearLayout lay = (LinearLayout)activity.findViewById(hintsPoint);
    		TextView hintsCount = (TextView)activity.findViewById(hintsCountId);

        CharSequence tmpStr = hintsText.getText();
        boolean b = "hints".equals(tmpStr);

        // Without needSettle the label flips: "hints" becomes "logos", and any other text becomes
        // "hints". With needSettle the shown mode is kept and only its count is refreshed: "hints"
        // stays hints, and any other text shows logos.
        if((needSettle && !b) || (!needSettle && b)){

            hintsText.setText("logos");
            lay.setBackgroundResource(R.drawable.icon_score);
            hintsCount.setText(String.valueOf(ScoreUtil.getCompletedLogosCount(activity)));
        }else{
            hintsText.setText("hints");
            lay.setBackgroundResource(R.drawable.icon_hint);
            hintsCount.setText(String.valueOf(ScoreUtil.getAvailibleHintsCount(activity)));
        }

    }

    public static Level[] getLevelsInfo() {
        return levelsInfo;
    }

    public static void setLevelsInfo(Level[] levelsInfo) {
        ScoreUtil.levelsInfo = levelsInfo;
    }
    
	public static int getNewLogosCount() {
		return newLogosCount;
	}

	public static void setNewLogosCount(int newLogosCount) {
		ScoreUtil.newLogosCount = newLogosCount;
	}

	public static int getBrandsCount() {
		return brandsCount;
	}

	public static void setBrandsCount(int brandsCount) {
		ScoreUtil.brandsCount = brandsCount;
	}

	public static void setActiveBrandsLevel(BrandTO[] activeBrandsLevel) {
		ScoreUtil.activeBrandsLevel = activeBrandsLevel;
	}
    
}
