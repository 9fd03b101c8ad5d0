/*
 * Runs one logo-guessing screen: it reads the brand, its image, accepted names and list positions
 * from the launching intent, checks the typed guess, and keeps progress and the hint balance
 * ("allHints") in the default shared preferences. onCreate builds the view in a solved or unsolved
 * state and looks up the following brand of the active level for the next button. ckeck scores a
 * guess, marks the logo complete and may award bonus hints. The hint handlers charge hints through
 * hasEnoughHints and useHint before revealing a clue in a slide-up panel that toggleHint opens and
 * closes. Subclasses supply the constants, the score provider and the completion counts.
 */
package logo.quiz.commons;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdListener;
import com.tapjoy.TapjoyConnect;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public abstract class FormActivityCommons extends LogoQuizAbstractActivity implements AdListener {
	
	/**
	 * Holds this activity so that anonymous listeners and helper calls needing an Activity can
	 * reach it.
	 */
	Activity myActivity;
	/**
	 * Set to true once ckeck accepts an answer.
	 */
	boolean complete = false;
	/**
	 * The hint dialog built by hint(); while it is non-null, the onResume handler refreshes its
	 * hint-count text.
	 */
	private Dialog dialog = null;
	/**
	 * The full-screen read-more dialog; MyWebViewClient hides its loading view when the page
	 * finishes.
	 */
	private Dialog readMoreDialog = null;
	/**
	 * Assigned each time the hint dialog is built, so the "no hints" branch can shake the offer
	 * button.
	 */
	private Button tapjoyOfferButton = null;
	/**
	 * True after a correct guess in this activity instance; clue handlers then reveal hints
	 * without charging for them.
	 */
	private boolean isCompleteLogo = false;
	/**
	 * Stays null when this brand is the last of the level; the next button is hidden in that case,
	 * so next() is not reachable.
	 */
	private BrandTO nextBrandTO = null;
	/**
	 * Letters of the used-letters hint, computed on the first display and reused afterwards.
	 */
	char[] hintChars = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Passing 0 for both resources turns off the enter and exit animation for this screen.
		overridePendingTransition(0, 0);
		
		// Window features must be requested before content is set, so these calls come before the
		// layout is handed to the superclass.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 
		super.onCreate(savedInstanceState, R.layout.logos_form);
		
		myActivity = this;
		
		setTheme(android.R.style.Theme_Holo_Light);
		
		TextView completeLogoName = (TextView) findViewById(R.id.completeLogoName);
		completeLogoName.setText("");
		// Vertical gradient from light to darker grey over the first 50 pixels of the text; CLAMP
		// keeps the end colours beyond that range.
		Shader textShader=new LinearGradient(0, 0, 0, 50,
				new int[]{0xffBCBCBC,0xff909090},
				new float[]{0, 1}, TileMode.CLAMP);
		completeLogoName.getPaint().setShader(textShader);
		
		BrandTO brandTO = (BrandTO)getIntent().getSerializableExtra("brandTO");
		// An already solved brand opens straight into the win panel with its name, points and
		// optional read-more button.
		if(brandTO.isComplete()) {
			findViewById(R.id.completeBrandInfos).setVisibility(View.VISIBLE);
			completeLogoName.setText(brandTO.getbrandName());
			
			if(brandTO.hasWikipediaLink()) {
				ImageButton readMoreButton = ((ImageButton) findViewById(R.id.readMoreButton));
				readMoreButton.setVisibility(View.VISIBLE);
				rotateView(readMoreButton);				
			}
			
			findViewById(R.id.editLogo).setVisibility(View.INVISIBLE);
			findViewById(R.id.editWinLogo).setVisibility(View.VISIBLE);
			findViewById(R.id.closeButtonId).requestFocus();
			((TextView) findViewById(R.id.scoreId)).setText("Points: " + brandTO.getLevel());
		}
		else {
			// Unsolved: show the input area and fade in both hint columns.
			findViewById(R.id.editLogo).setVisibility(View.VISIBLE);
			findViewById(R.id.editWinLogo).setVisibility(View.INVISIBLE);
			completeLogoName.setText("");
			LinearLayout leftHints = (LinearLayout) findViewById(R.id.leftHints);
			LinearLayout rightHints = (LinearLayout) findViewById(R.id.rightHints);
			
			Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fadein);

			leftHints.startAnimation(fadeInAnimation);
			rightHints.startAnimation(fadeInAnimation);
			
			// The map gives each category name an index into getLevelsInfo(); when it is null the
			// menu info text keeps its layout value.
			Map<String, Integer> caterogies = getScoreUtilProvider().getCaterogies();
			if(caterogies != null) {
				LevelInterface levelInterface = getScoreUtilProvider().getLevelsInfo()[caterogies.get(brandTO.getCategory())];
				if(levelInterface.getWhatIsThisLabel() != null) {
					((TextView) findViewById(R.id.menuInfo)).setText(levelInterface.getWhatIsThisLabel());
				}
			}			
		}
		
		((ImageView) findViewById(R.id.imageBrand)).setImageResource(getIntent().getExtras().getInt("brandDrawable"));
		
		// Connects to Tapjoy with the app id and secret from the subclass constants.
		TapjoyConnect.requestTapjoyConnect(getApplicationContext(), getConstants().getTapJoyAppId(), getConstants().getTapJoyAppSecret());
		
		((TextView) findViewById(R.id.hintsLabelLevel)).setText("hints");
		// Greys out icons of hints already bought for this brand.
		initHintsImages();
		
		// "position" indexes the active level's brand list. Example: with 10 brands and position
		// 9, 10 > 10 is false, so the next button is removed.
		int activeLevel = LevelUtil.getActiveLevel();		
		BrandTO[] brandsLevel = getScoreUtilProvider().getBrands(getApplicationContext(), activeLevel);
		Integer position = (Integer)getIntent().getExtras().get("position");
		if(brandsLevel.length > position + 1) {
			nextBrandTO = brandsLevel[position + 1];
		}
		else {
			findViewById(R.id.nextButtonId).setVisibility(View.GONE);
		}
	}
	
	/**
	 * Subclasses may override; the value is passed to HintsUtil.getAllHintsForBrand when building
	 * the hint list.
	 */
	protected boolean isCategoryHint() {
		return true;
	}
	
	/**
	 * Reports true only when the completed count equals a level's unlock limit exactly, so the
	 * bonus fires once, at the moment that threshold is reached. Example: a limit of 15 matches at
	 * 15 completed logos but not at 16. Levels must also have an id below the number of levels;
	 * when several match, the last one in the array is kept. A match adds 2 hints to "allHints",
	 * commits them and plays the unlock sound if sound is on.
	 */
	protected boolean isLevelUnlocked() {
		int completedLogos = getScoreUtilProvider().getCompletedLogosCount(this);
		LevelInterface[] levels = getScoreUtilProvider().getLevelsInfo();
		int unlockedLevel = -1;
		for (LevelInterface level : levels) {
			if(completedLogos == level.getUnlockLimit() && level.getId() < levels.length) {
				unlockedLevel = level.getId();
			}
		}
		boolean unlockedNewLevel = unlockedLevel != -1;
		if(unlockedNewLevel) {
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
			Toast.makeText(this, "New level unlocked! + 2 hints", Toast.LENGTH_LONG).show();
			if(settings.getBoolean("SOUND", true)) {
				DeviceUtilCommons.playSound(getApplicationContext(), R.raw.unlocklevel);
			}
			Editor editor = settings.edit();
			// level is unlocked - add bonus hints
			int hints = settings.getInt("allHints", 0) + 2;
			editor.putInt("allHints", hints);
			editor.commit();			
		}
		return unlockedNewLevel;
	}
	
	/**
	 * Null means no pay-per-action is reported on the first completed logo; subclasses return
	 * their code to enable it.
	 */
	protected String getTapJoyPayPerActionCode() {
		return null;
	}

	/**
	 * Hint ids run from 1 to 5, each with its own image view; used ones get their "off" drawable.
	 */
	private void initHintsImages() {
		for (int i = 0; i < 5; i++) {
			Hint hint = HintsUtil.getHintById(i + 1, (BrandTO)getIntent().getSerializableExtra("brandTO"), getApplicationContext());
			if(hint.isUsed()) {
				((ImageView)findViewById(hint.getImageViewId())).setImageResource(hint.getDrawableOff());
			}
		}
	}

	/**
	 * Both refresh the hints and score display through the provider, differing only in the final
	 * flag passed.
	 */
	public void hintsAndPoints(View v) {
		getScoreUtilProvider().setHintsAndScore(this, R.id.hintsLabelLevel, R.id.hintsContainerLevel, R.id.hintsCountLevel, false);
	}

	public void hintsAndPointsWithoutChange(View v) {
		getScoreUtilProvider().setHintsAndScore(this, R.id.hintsLabelLevel, R.id.hintsContainerLevel, R.id.hintsCountLevel, true);
	}
	
	@Override
	protected abstract ConstantsProvider getConstants();
	
	@Override
	public void onResume() {
		super.onResume();
		
		// The handler runs after Tapjoy points are turned into hints: it refreshes the counters
		// and, if the hint dialog exists, rewrites its count text. Pluralisation example: 1 gives
		// "1 hint", 0 gives "0 hints".
		GetHintsActivityCommons.tapjoyPointToHints(getApplicationContext(), getConstants().getTapjoyKeys().getAppId(), getConstants().getTapjoyKeys().getSecret(), new Handler() {
			@Override
			public void handleMessage(Message msg) {
				DeviceUtilCommons.checkInfo(getApplicationContext());
				hintsAndPointsWithoutChange(null);
				if(dialog != null) {
					SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
					int allHintsCount = settings.getInt("allHints", 0);
					TextView hintAllCount = (TextView) dialog.findViewById(R.id.hintsCount);
					hintAllCount.setText("You have " + allHintsCount + " hint" + ((allHintsCount == 1) ? "" : "s"));
				}
			}
		});
		// Refreshes at once as well, without waiting for the Tapjoy callback.
		hintsAndPointsWithoutChange(null);
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	/**
	 * Compares the lower-cased, trimmed input against the accepted names; every call counts one
	 * try, and all preference edits are committed at the end.
	 */
	public void ckeck(View v) {
		EditText editTextLogo = (EditText) findViewById(R.id.editTextLogo);
		String userLogoName = editTextLogo.getText().toString().toLowerCase().trim();
		String[] brandNames = (String[])getIntent().getExtras().get("brandNames");
		boolean isCorrectAnswer = StringUtils.isLogoNameCorrect(userLogoName, brandNames);
		
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = settings.edit();
		
		// "brandPosition" is the brand's global index used in per-brand keys and in
		// COMPLETE_LOGOS, unlike "position", which indexes the level list.
		Integer brandPosition = (Integer)getIntent().getExtras().get("brandPosition");
		editor.putInt("guessTries", settings.getInt("guessTries", 0) + 1);
		// Per-brand guess state: 0 before any guess, 1 correct at the first attempt, 2 correct
		// after an earlier attempt, -1 wrong at the first attempt.
		int perfectGuessBrand = settings.getInt("perfectGuessBrand" + brandPosition, 0);
		if(isCorrectAnswer) {
			// 1 - perfect guess, 2 - not so perfect guess
			if(perfectGuessBrand == 0) {
				editor.putInt("perfectGuessBrand" + brandPosition, 1);
				// The overall perfect-guess counter grows only for first-attempt successes.
				editor.putInt("perfectGuess", settings.getInt("perfectGuess", 0) + 1);
			}
			else {
				editor.putInt("perfectGuessBrand" + brandPosition, 2);
			}
			correctSound();
			vibratePositive();
			((TextView) findViewById(R.id.menuInfo)).setText("");
			BrandTO brandTO = (BrandTO)getIntent().getSerializableExtra("brandTO");
			// COMPLETE_LOGOS is a comma-separated list of flags indexed by brandPosition. Example:
			// "0,0,1" with brandPosition 1 becomes "0,1,1" after the rejoin below.
			String[] completeLogos = settings.getString("COMPLETE_LOGOS", "0,0").split(",");
			completeLogos[brandPosition] = "1";
			StringBuilder newCompleteLogosBuff = new StringBuilder();
			for (String logo : completeLogos) {
				newCompleteLogosBuff.append(logo);
				newCompleteLogosBuff.append(",");
			}
			String newCompleteLogos = newCompleteLogosBuff.toString();
			// Drops the trailing comma left by the join loop.
			newCompleteLogos = newCompleteLogos.substring(0, newCompleteLogos.length() - 1);
			editor.putString("COMPLETE_LOGOS", newCompleteLogos);
			editor.putInt("complete_position", (Integer)getIntent().getExtras().get("position"));
			// Committed before the unlock check and the completion count are taken below.
			editor.commit();
			complete = true;
			// Hides the soft keyboard now that the input area is replaced by the win panel.
			InputMethodManager imm = (InputMethodManager)getSystemService(
									Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(((TextView) findViewById(R.id.editTextLogo)).getWindowToken(), 0);
			TextView completeLogoName = (TextView) findViewById(R.id.completeLogoName);
			LinearLayout completeBrandInfos = (LinearLayout) findViewById(R.id.completeBrandInfos);
			completeBrandInfos.setVisibility(View.VISIBLE);
			completeLogoName.setText(brandTO.getbrandName());
			
			if(brandTO.hasWikipediaLink()) {
				ImageButton readMoreButton = ((ImageButton) findViewById(R.id.readMoreButton));
				readMoreButton.setVisibility(View.VISIBLE);				
			}
			
			findViewById(R.id.editLogo).setVisibility(View.INVISIBLE);
			findViewById(R.id.editWinLogo).setVisibility(View.VISIBLE);
			findViewById(R.id.closeButtonId).requestFocus();
			((TextView) findViewById(R.id.scoreId)).setText("Points: +" + brandTO.getLevel());
			
			// Read before isLevelUnlocked adds its 2 hints; the every-third bonus below uses this
			// value only when no level was unlocked, so that +2 is never overwritten.
			int allHintsCount = settings.getInt("allHints", 0);
			
			boolean isLevelUnlocked = isLevelUnlocked();
			
			// The first completed logo reports the Tapjoy action, unless the "afterResetApp" flag
			// is set.
			int completeAllLogos = getCompletedLogosCount(myActivity);
			if(completeAllLogos == 1) {
				boolean afterResetApp = settings.getBoolean("afterResetApp", false);
				String tapJoyPayPerActionCode = getTapJoyPayPerActionCode();
				if(tapJoyPayPerActionCode != null && !afterResetApp) {
					TapjoyConnect.getTapjoyConnectInstance().actionComplete(tapJoyPayPerActionCode);				
				}
			}
			
			// a bonus hint for every third completed logo, unless a level was just unlocked
			if(!isLevelUnlocked && completeAllLogos % 3 == 0) {
				// Example: with 6 completed logos and no unlock, 6 % 3 == 0, so one hint is added.
				Toast.makeText(this, "You get new hint!", Toast.LENGTH_LONG).show();
				editor.putInt("allHints", allHintsCount + 1);
				editor.commit();
			}
			
			// Lets the clue handlers show hints for free from now on.
			isCompleteLogo = true;
		}
		else {
			// Only a wrong first attempt is marked -1, so a later correct answer is stored as 2.
			if(perfectGuessBrand == 0) {
				// wrong guess case
				editor.putInt("perfectGuessBrand" + brandPosition, -1);
			}
			String correctLogoName = brandNames[0].toLowerCase();
			int points = 0;
			for (int i = 0; i < correctLogoName.length(); i++) {
				if(i < userLogoName.length() && correctLogoName.charAt(i) == userLogoName.toLowerCase().charAt(i)) {
					++points;
				}
			}
			// Picks the "almost good" message over the plain "wrong" one when StringUtils judges
			// the guess close.
			boolean isAlmostGood = StringUtils.isAlmostGood(userLogoName, brandNames);
			if(isAlmostGood) {
				Toast.makeText(this, "Almost good. Try again!", Toast.LENGTH_SHORT).show();
			}
			else {
				Toast.makeText(this, "Wrong answer", Toast.LENGTH_SHORT).show();
			}
			wrongSound();
			vibrateNegative();
			ImageView imageBrand = (ImageView) findViewById(R.id.imageBrand);
			shakeView(imageBrand);
		}
		// Commits the try counter and guess state in both branches.
		editor.commit();
		hintsAndPointsWithoutChange(null);
	}

	private void shakeView(View v) {
		Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        v.startAnimation(shake);
	}
	
	private void rotateView(View v) {
		Animation shake = AnimationUtils.loadAnimation(this, R.anim.rotation);
        v.startAnimation(shake);
	}

	
	private void correctSound() {
		if(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("SOUND", true)) {
			DeviceUtilCommons.playSound(getApplicationContext(), R.raw.correct);
		}
	}

	private void vibratePositive() {
		if(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("VIBRATE", true)) {
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(500);
		}
	}
	
	/**
	 * Returns to LogosListActivity, found by name; CLEAR_TOP with SINGLE_TOP reuses the list
	 * already on the stack instead of stacking a new one.
	 */
	public void close(View v) {
		Intent mainScreenIntent = new Intent(getApplicationContext(), DeviceUtilCommons.getClassByName(getApplicationContext(), "LogosListActivity"));
		mainScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(mainScreenIntent);
		finish();
	}

	@Override
	public void back(View view) {
		Intent mainScreenIntent = new Intent(getApplicationContext(), DeviceUtilCommons.getClassByName(getApplicationContext(), "LogosListActivity"));
		mainScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(mainScreenIntent);
		finish();
	}

	/**
	 * Starts this screen again for the next brand with the same extras onCreate and ckeck read;
	 * the request code is the new position.
	 */
	public void next(View v) {
		Integer position = (Integer)getIntent().getExtras().get("position");
		Intent mainScreenIntent = new Intent(getApplicationContext(), DeviceUtilCommons.getClassByName(getApplicationContext(), "LogosFormActivity"));		
		mainScreenIntent.putExtra("position", position + 1);
		mainScreenIntent.putExtra("brandPosition", nextBrandTO.getBrandPosition());
		mainScreenIntent.putExtra("brandNames", nextBrandTO.getNames());
		mainScreenIntent.putExtra("brandDrawable", nextBrandTO.getDrawable());
		mainScreenIntent.putExtra("brandTO", nextBrandTO);
		finish();
		startActivityForResult(mainScreenIntent, position + 1);
	}
	
	/**
	 * Keeps every followed link inside the dialog's WebView and hides the loading view once a page
	 * finishes.
	 */
	private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
        @Override 
        public void onPageFinished(WebView view, String url) {
        	if(readMoreDialog != null) {
        		readMoreDialog.findViewById(R.id.webViewLoading).setVisibility(View.GONE);
        	}
        }
    }
	
	public void readMore(View v) {
	
		// The read-more page needs a network connection; offline, only a toast is shown.
		if(! DeviceUtilCommons.isOnline(getApplicationContext())) {
			Toast.makeText(getApplicationContext(), "You have to be online!", Toast.LENGTH_LONG).show();
		}
		else {
	     	// Full-screen, cancelable dialog that can also be closed by its back button.
	     	readMoreDialog = new Dialog(this, R.style.Dialog_Fullscreen);
	     	readMoreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	     	readMoreDialog.setContentView(R.layout.read_more);
	     	readMoreDialog.setCancelable(true);
	     	readMoreDialog.show();
	     	final BrandTO brandTO = (BrandTO)getIntent().getSerializableExtra("brandTO");
	     	
			// 500 ms decelerating animation that holds its final state.
			flipAnimator.setDuration(500);
			flipAnimator.setFillAfter(true);
			flipAnimator.setInterpolator(new DecelerateInterpolator());
	     	
			// Chooses a 320x50 ad by weight among ads not yet clicked, then adds an AdMob view to
			// the dialog's ad container.
			adserwer.setAd320x50(adserwer.getRandomAdByWeight(adserwer.getNoClickedAds()), adserwer.getAllAds().get(0));
	     	RelativeLayout adContainer = (RelativeLayout) readMoreDialog.findViewById(R.id.adContainer);
			adContainer.addView(AdserwerCommons.getAdmob(myActivity, getConstants().getAdmobPubId()));
			
			ImageView brandImageReadMore = (ImageView)readMoreDialog.findViewById(R.id.brandImageReadMore);
			brandImageReadMore.setImageResource(brandTO.getDrawable());
			
			TextView brandNameReadMore = (TextView)readMoreDialog.findViewById(R.id.brandNameReadMore);			
			// Same grey gradient as the brand name on the main screen.
			Shader textShader=new LinearGradient(0, 0, 0, 50,
						    new int[]{0xffBCBCBC,0xff909090},
						    new float[]{0, 1}, TileMode.CLAMP);
			brandNameReadMore.getPaint().setShader(textShader);
			brandNameReadMore.setText(brandTO.getbrandName());
						
	     	WebView webBrandInfoReadMore = (WebView)readMoreDialog.findViewById(R.id.webBrandInfoReadMore);
	     	// JavaScript is enabled for the page loaded from getWikipediaLink().
	     	webBrandInfoReadMore.getSettings().setJavaScriptEnabled(true);
	     	webBrandInfoReadMore.loadUrl(brandTO.getWikipediaLink());
			webBrandInfoReadMore.setWebViewClient(new MyWebViewClient());
	     	
	     	ImageButton backButton = (ImageButton)readMoreDialog.findViewById(R.id.backButton);
	     	backButton.setOnClickListener(new View.OnClickListener() {
	                   public void onClick(View v) {
	                	   readMoreDialog.dismiss();
	                   }
	            });
		}
	}
	
	/**
	 * Builds the hint dialog: current balance, already revealed hints, a button revealing the next
	 * one for one hint, plus share, back and offer buttons.
	 */
	public void hint(View v) {
		final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setTitle("Watch hints");
        dialog.setContentView(R.layout.logos_hints);
        dialog.setCancelable(true);

     	final BrandTO brandTO = (BrandTO)getIntent().getSerializableExtra("brandTO");
     	int allHintsCount = settings.getInt("allHints", 0);
		TextView hintAllCount = (TextView) dialog.findViewById(R.id.hintsCount);
		hintAllCount.setText("You have " + allHintsCount + " hint" + ((allHintsCount == 1) ? "" : "s"));
     	
		List<Hint> allHintsForBrand = HintsUtil.getAllHintsForBrand(brandTO, getApplicationContext(), isCategoryHint());
		int availibleHints = availibleHints(allHintsForBrand);
		final Button buttonShowHint = (Button) dialog.findViewById(R.id.hintButton);
		
		// Number of the next hint to reveal. Example: 4 hints with 3 still unused gives "Show Hint
		// 2"; with none unused the number stays blank.
		String hintNumber = "";
		if(availibleHints > 0) {
			hintNumber = "" + (allHintsForBrand.size() - availibleHints + 1); 
		}
		
        buttonShowHint.setText("Show Hint " + hintNumber);
        
        // if all used - disable "Show Hint" button
        if(availibleHints == 0 || allHintsCount == 0) {
			disableButton(buttonShowHint);	
		}
        
        final LinearLayout hintLayout = ((LinearLayout) dialog.findViewById(R.id.hintLayout));
        
		// Lists revealed hints numbered from 1 and hides the help text once any exists.
		int i = 0;
        for (Hint hint : allHintsForBrand) {
			if(hint.isUsed()) {
				i++;
				dialog.findViewById(R.id.hintHelp).setVisibility(View.GONE);
				
				TextView hintView = new TextView(getApplicationContext());
				hintView.setTextSize(16);
				hintView.setPadding(0, 0, 0, 10);
				
				hintView.setText(Html.fromHtml("<b>Hint " + i + ".</b> " + hint.getHint()));
				hintView.setTextColor(Color.parseColor("#575757"));
				hintLayout.addView(hintView);
			}
		}
        
     	ImageButton backButton = (ImageButton)dialog.findViewById(R.id.backButton);
     	backButton.setOnClickListener(new View.OnClickListener() {
                   public void onClick(View v) {
                	   // Converts Tapjoy points to hints and checks info before closing.
                	   GetHintsActivityCommons.tapjoyPointToHints(getApplicationContext(), getConstants().getTapjoyKeys().getAppId(), getConstants().getTapjoyKeys().getSecret());
                	   DeviceUtilCommons.checkInfo(getApplicationContext());
                	   dialog.dismiss();
                   }
            });
     	
     	ImageButton askOnFbButton = (ImageButton)dialog.findViewById(R.id.askOnFbButton);
     	askOnFbButton.setOnClickListener(new View.OnClickListener() {
                   public void onClick(View v) {
                	   // Shares the logo image through a resource URI built from the package name
                	   // and drawable id.
                	   Intent sendIntent = new Intent(Intent.ACTION_SEND);
                	   sendIntent.setType("image/png");
                	   sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                	   final Uri brandUri = Uri.parse("android.resource://" + getPackageName() + "/" + brandTO.getDrawable());
                	   sendIntent.putExtra(Intent.EXTRA_STREAM, brandUri);
                	   sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Need help in logo quiz game");
                	   sendIntent.putExtra(Intent.EXTRA_TEXT, "Does anyone know this logo? Logo quiz game http://goo.gl/bekzQ");
                	   startActivity(Intent.createChooser(sendIntent, "Ask on:"));
                   }
            });
     	
        final Button hintButton = ((Button) dialog.findViewById(R.id.hintButton));
		hintButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Balance and hint list are read again on each click, since earlier clicks changed
				// them.
				int allHintsCount = settings.getInt("allHints", 0);
				List<Hint> allHintsForBrand = HintsUtil.getAllHintsForBrand(brandTO, getApplicationContext(), isCategoryHint());
				final int availibleHints = availibleHints(allHintsForBrand);
				
				if(availibleHints == 0) {
					Toast.makeText(myActivity.getApplicationContext(), "All hints for this brand have been used", Toast.LENGTH_LONG).show();
					wrongSound();
					vibrateNegative();
					shakeView(hintButton);
				}
				else {
					if(allHintsCount != 0) {
						// Reveals only the first unused hint, charging exactly one hint and
						// marking it used under "isUsedHint<id>Brand<brandPosition>".
						for (Hint hint : allHintsForBrand) {
							if(!hint.isUsed()) {
								dialog.findViewById(R.id.hintHelp).setVisibility(View.GONE);
								
								TextView hintView = new TextView(getApplicationContext());
								hintView.setTextColor(Color.parseColor("#575757"));
								hintView.setTextSize(16);
								hintView.setPadding(0, 0, 0, 10);
								
								hintView.setText(Html.fromHtml("<b>Hint " + (usedHints(allHintsForBrand) + 1) + ".</b> " + hint.getHint()));
								hintLayout.addView(hintView);
								Editor editor = settings.edit();
								editor.putInt("allHints", allHintsCount - 1);
								editor.putBoolean("isUsedHint" + hint.getId() + "Brand" + brandTO.getBrandPosition(), true);
								editor.commit();
								
								hintsAndPointsWithoutChange(null);
								
								TextView hintAllCount = (TextView) dialog.findViewById(R.id.hintsCount);
								hintAllCount.setText("You have " + (allHintsCount - 1) + " hint" + ((allHintsCount - 1 == 1) ? "" : "s"));
								// availibleHints was counted before this use, so the following
								// number is size - available + 2. Example: 4 hints with 2 unused
								// reveals hint 3 and labels the button "Show Hint 4"; with 1
								// unused the button becomes "All Hints Used" and is disabled.
								buttonShowHint.setText("Show Hint " + ((availibleHints > 1) ? ((allHintsForBrand.size() - availibleHints + 2)+"") : ""));
								if(availibleHints - 1 == 0 || (allHintsCount - 1 == 0)) {
									disableButton(buttonShowHint);	
								}
								if (availibleHints - 1 == 0) {
									buttonShowHint.setText("All Hints Used");
								}
								break;
							}
						}						
					}
					else {
						Toast.makeText(myActivity.getApplicationContext(), "You have no hints.", Toast.LENGTH_LONG).show();
						if(tapjoyOfferButton != null) {
							shakeView(tapjoyOfferButton);
						}
					}
				}
			}
		});
		((RelativeLayout) dialog.findViewById(R.id.tapjoyOffers)).addView(tapjoyOfferButton = GetHintsActivityCommons.getTapjoyOfferButton(this, getConstants().getTapjoyKeys()));
		
		dialog.show();
	}
	
	/**
	 * Disabling is the only change; the label is set by the callers.
	 */
	private void disableButton(final Button buttonShowHint) {
		buttonShowHint.setEnabled(false);
	}
	
	/**
	 * Pattern in milliseconds: wait 0, vibrate 150, pause 100, vibrate 150; -1 means play once.
	 */
	private void vibrateNegative() {
		if(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("VIBRATE", true)) {
			Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			long[] pattern = {0, 150, 100, 150};
			vib.vibrate(pattern, -1);
		}
	}
	
    /**
     * Plays the wrong-answer sound only when the "SOUND" setting is on, which is the default.
     */
    private void wrongSound() {
		if(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("SOUND", true)) {
			DeviceUtilCommons.playSound(getApplicationContext(), R.raw.wrong);
		}
	}
    
	/**
	 * Counts hints not yet used; together with usedHints it adds up to the list size.
	 */
	private int availibleHints(List<Hint> allHints) {
		int i = 0;
		for (Hint hint : allHints) {
			if(!hint.isUsed()) {
				++i;
			}
		}
		return i;
	}

	/**
	 * Counts hints already used for this brand.
	 */
	private int usedHints(List<Hint> allHints) {
		int i = 0;
		for (Hint hint : allHints) {
			if(hint.isUsed()) {
				++i;
			}
		}
		return i;
	}

	/**
	 * Clue with hint id 1, charged through the shared check-and-confirm flow.
	 */
	public void hintClue1(View v) {
		showClueWithCheck(HintsUtil.getHintById(1, (BrandTO)getIntent().getSerializableExtra("brandTO"), getApplicationContext()));
	}

	public void hintFbTwitter(View v) {
		showFbTwitterWithCheck();
	}
	
	/**
	 * Offers Facebook and Twitter share dialogs; spaces in the app name become '+' for query
	 * strings.
	 */
	private void showFbTwitterWithCheck() {
		final BrandTO brandTO = (BrandTO)getIntent().getSerializableExtra("brandTO"); 
		final String appId = getResources().getString(R.string.facebookAppId);
		final String appName = getResources().getString(R.string.app_name).replace(' ', '+');
		String appType = getResources().getString(R.string.app_type);
		String appUrl = getResources().getString(R.string.app_url);
		
		String textAppLinkPromo = "";
		String textAppLinkDoubleEncodePromo = "";
		String textAppLinkGooglePlay = "";
		String textAppLogoImg = "";
		
		// The image name is Base64-encoded twice, with newlines removed between passes, and '='
		// padding and newlines stripped from the result.
		String logoNameBase64 = new String(Base64.encode(Base64.encodeToString(brandTO.getImgName().getBytes(), Base64.DEFAULT).replaceAll("\n", "").getBytes(), Base64.DEFAULT)).replaceAll("=", "").replaceAll("\n", "");
		
		// On an encoding failure the parts keep their empty defaults and the dialog still opens.
		try {
			textAppLinkPromo = URLEncoder.encode("http://quiz-site.example/index.php?logo=" + logoNameBase64 + "&type=" + appType, "UTF-8");
			// Encoded twice because this link sits inside the already encoded return_to parameter
			// of the Twitter URL.
			textAppLinkDoubleEncodePromo = URLEncoder.encode(URLEncoder.encode("http://quiz-site.example/index.php?logo=" + logoNameBase64 + "&type=" + appType, "UTF-8"));
			textAppLinkGooglePlay = URLEncoder.encode(appUrl, "UTF-8");
			// The "logo-quiz-ultimate" type shares the "logo-quiz" image folder.
			textAppLogoImg = URLEncoder.encode("http://quiz-site.example/img/" + ((appType.equals("logo-quiz-ultimate"))?"logo-quiz":appType) + "/" + logoNameBase64 + ".png", "UTF-8");			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Final copies so the anonymous listeners can capture them.
		final String appLinkFinal = textAppLinkPromo;
		final String appLinkDoubleEncodeFinal = textAppLinkDoubleEncodePromo;
		final String appLinkGooglePlayFinal = textAppLinkGooglePlay;
		final String appLogoImgFinal = textAppLogoImg; 
		new AlertDialog.Builder(this)
			     .setIcon(android.R.drawable.btn_star_big_on)
			     .setTitle("Ask Your Friends")
			     .setMessage("Ask them on Facebook or Twitter!")
			     .setNeutralButton("Facebook", new DialogInterface.OnClickListener() {
			         public void onClick(DialogInterface dialog, int whichButton) {
			        	Intent fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.facebook.com/dialog/feed?app_id=" + appId + "&link=" + appLinkFinal + "&picture=" + appLogoImgFinal + "&name=Who+knows+this+logo+%3F&caption=Enjoy+" + appName + "+game%21&description=" + appLinkGooglePlayFinal + "&redirect_uri=http%3A%2F%2Fwww.facebook.com"));
		   	    		// NO_HISTORY keeps the browser page off the back stack; NEW_TASK opens it
		   	    		// in its own task.
		   	    		fbIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		   	    		fbIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
					    startActivity(fbIntent);			         
			    	 }
			     })
			     .setNegativeButton(android.R.string.cancel, null)
			     .setPositiveButton("Twitter", new DialogInterface.OnClickListener() {
			         public void onClick(DialogInterface dialog, int whichButton) {
			        	Intent twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/session?return_to=%2Fintent%2Ftweet%3Fbutton_hashtag%3Dlogoquiz%26text%3DWho%2520knows%2520this%2520logo%253F%2520" + appLinkDoubleEncodeFinal + "&text=Who+knows+this+logo%3F+" + appLinkFinal));
		   	    		twitterIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		   	    		twitterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
		        	    startActivity(twitterIntent);
			    	 }
			     })
			     .show();
	}

	/**
	 * Clue with hint id 2, charged through the shared check-and-confirm flow.
	 */
	public void hintClue2(View v) {
		showClueWithCheck(HintsUtil.getHintById(2, (BrandTO)getIntent().getSerializableExtra("brandTO"), getApplicationContext()));
	}

	public void hintFullAnswer(View v) {
		// Hint id 5 holds the full answer.
		final Hint hint = HintsUtil.getHintById(5, (BrandTO)getIntent().getSerializableExtra("brandTO"), getApplicationContext());
		final BrandTO brandTO = (BrandTO)getIntent().getSerializableExtra("brandTO");
		
		// if is complete full answer             or                 hint is used        or brand is complete from before
		if(isCompleteLogo || hint.isUsed() || brandTO.isComplete()) {
			showFullAnswer(hint);
		}
		else {
			boolean hasEnoughHints = hasEnoughHints(hint.getCost());
			if(hasEnoughHints) {
				new AlertDialog.Builder(this)
				     .setIcon(android.R.drawable.star_big_on)
				     .setTitle("Show full answer")
				     .setMessage("Answer the question for you!\n\nCost: " + hint.getCost() + " hints")
				     .setNegativeButton(android.R.string.cancel, null)
				     .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				         public void onClick(DialogInterface dialog, int whichButton) {
				        	 useHint(hint);
				        	 showFullAnswer(hint);
				         }
				     })
				     .show();
			}
		}
	}

	/**
	 * Closes the clue panel and writes the answer into the input; the user still submits it
	 * through ckeck.
	 */
	private void showFullAnswer(Hint hint) {
		closeHint();
		((EditText)findViewById(R.id.editTextLogo)).setText(hint.getHint());
	}

	/**
	 * Shared pay-or-show flow for text clues: free in the same cases as the full answer, otherwise
	 * balance check, confirm, charge, show.
	 */
	private void showClueWithCheck(final Hint hint) {
		final BrandTO brandTO = (BrandTO)getIntent().getSerializableExtra("brandTO");
		// if is complete full answer             or                 hint is used        or brand is complete from before
		if(isCompleteLogo || hint.isUsed() || brandTO.isComplete()) {
			showClue(hint);
		}
		else {
			boolean hasEnoughHints = hasEnoughHints(hint.getCost());
			if(hasEnoughHints) {
				new AlertDialog.Builder(this)
				     .setIcon(android.R.drawable.btn_star_big_on)
				     .setTitle("Show hint " + hint.getId())
				     .setMessage("Shows clue sentence of the answer!\n\n" + "Cost: " + hint.getCost() + " hint")
				     .setNegativeButton(android.R.string.cancel, null)
				     .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				         public void onClick(DialogInterface dialog, int whichButton) {
				        	 useHint(hint);
				        	 showClue(hint);
				         }
				     })
				     .show();
			}
		}
	}
	
	/**
	 * The stub is inflated on first use; afterwards the inflated layout with id hintClue exists,
	 * so the check prevents a second inflate.
	 */
	private void showClue(Hint hint) {
		if(findViewById(R.id.hintClue) == null) {
			((ViewStub) findViewById(R.id.hintClueStub)).inflate();
		}
		findViewById(R.id.hint_clue_body).setVisibility(View.VISIBLE);
		findViewById(R.id.hint_clue_body_plates).setVisibility(View.GONE);
		((TextView) findViewById(R.id.hint_clue_body)).setText(hint.getHint());
		((TextView) findViewById(R.id.hint_header)).setText("Clue sentense");
		// toggleHint closes the panel instead if it is already visible.
		toggleHint(null);
	}

	/**
	 * Hint id 3 shows the answer's letters unordered, using the same pay-or-show flow.
	 */
	public void hintsOnlyUsedLetters(View v) {
		final BrandTO brandTO = (BrandTO)getIntent().getSerializableExtra("brandTO");
		final Hint hint = HintsUtil.getHintById(3, (BrandTO)getIntent().getSerializableExtra("brandTO"), getApplicationContext());
		
		if(isCompleteLogo || hint.isUsed() || brandTO.isComplete()) {
			showOnlyUsedLetters(hint);
		}
		else {
			boolean hasEnoughHints = hasEnoughHints(hint.getCost());
			if(hasEnoughHints) {
				new AlertDialog.Builder(this)
				     .setIcon(android.R.drawable.btn_star_big_on)
				     .setTitle("Show used letters")
				     .setMessage("Shows all the letters of the answer (unordered)!\n\nCost: " + hint.getCost() + " hint")
				     .setNegativeButton(android.R.string.cancel, null)
				     .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				         public void onClick(DialogInterface dialog, int whichButton) {
				        	 useHint(hint);
				        	 showOnlyUsedLetters(hint);
				         }
				     })
				     .show();
			}
		}
	}

	private void showOnlyUsedLetters(Hint hint) {
		if(findViewById(R.id.hintClue) == null) {
			((ViewStub) findViewById(R.id.hintClueStub)).inflate();
		}
		
		LinearLayout hintBody = ((LinearLayout) findViewById(R.id.hint_clue_body_plates));
		hintBody.setVisibility(View.VISIBLE);
		findViewById(R.id.hint_clue_body).setVisibility(View.GONE);
		((TextView) findViewById(R.id.hint_header)).setText("Used letters");
		hintBody.removeAllViews();
		LinearLayout layout = new LinearLayout(getApplicationContext());
		
		int index = 0;
		boolean smallWidth = true;
		
		if(hintChars == null) {
			// Whitespace is removed and letters are upper-cased before caching.
			hintChars = StringUtils.removeWhiteSpaces(hint.getHint()).toUpperCase().toCharArray();
		}
		
		// Rows alternate between 3 and 4 plates: index is reset to 1 or 0 when a row starts, and a
		// row ends when index reaches 4. Example: "ADIDAS" gives rows "ADI" and "DAS"; 7 letters
		// give 3 then 4.
		for (char c : hintChars) {
			if(index % 4 == 0) {
				layout = new LinearLayout(getApplicationContext());
				
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
	                    LinearLayout.LayoutParams.FILL_PARENT, 
	                    LinearLayout.LayoutParams.WRAP_CONTENT);
				layout.setLayoutParams(layoutParams);
				layout.setGravity(Gravity.CENTER_HORIZONTAL);
				
				layout.setOnClickListener(new OnClickListener() {
					
					public void onClick(View v) {
						toggleHint(null);					
					}
				});
				hintBody.addView(layout);
				
				if(smallWidth) {
					smallWidth = false;
					index = 1; // hack to be odd index
				}
				else {
					smallWidth = true;
					index = 0; // hack to be even index
				}
			}			
			Button plateText = new Button(getApplicationContext());
			plateText.setTextColor(Color.parseColor("#cc000000"));
			plateText.setTypeface(null, Typeface.BOLD);
			// Even and odd indexes alternate the right and left plate backgrounds.
			plateText.setBackgroundResource((index % 2 == 0 ? R.drawable.plate_used_letters_right : R.drawable.plate_used_letters_left));
			plateText.setText(String.valueOf(c));
			plateText.setOnClickListener(new OnClickListener() {
				
				public void onClick(View v) {
					toggleHint(null);					
				}
			});
			layout.addView(plateText);
			index++;
		}
		toggleHint(null);
	}

	/**
	 * Hint id 4 shows some letters in order, using the same pay-or-show flow.
	 */
	public void hintsSomeLettersInOrder(View v) {
		final BrandTO brandTO = (BrandTO)getIntent().getSerializableExtra("brandTO");
		final Hint hint = HintsUtil.getHintById(4, (BrandTO)getIntent().getSerializableExtra("brandTO"), getApplicationContext());
		if(isCompleteLogo || hint.isUsed() || brandTO.isComplete()) {
			showSomeLettersInOrder(hint);
		}
		else {		
			boolean hasEnoughHints = hasEnoughHints(hint.getCost());
			if(hasEnoughHints) {
				new AlertDialog.Builder(this)
				     .setIcon(android.R.drawable.btn_star_big_on)
				     .setTitle("Some letters in order")
				     .setMessage("Shows some letters of the answer(ordered)!\n\nCost: " + hint.getCost() + " hint")
				     .setNegativeButton(android.R.string.cancel, null)
				     .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				         public void onClick(DialogInterface dialog, int whichButton) {
				        	 useHint(hint);
				        	 showSomeLettersInOrder(hint);
				         }
				     })
				     .show();
			}
		}
	}
	
	private void showSomeLettersInOrder(Hint hint) {
		if(findViewById(R.id.hintClue) == null) {
			((ViewStub) findViewById(R.id.hintClueStub)).inflate();
		}
		LinearLayout hintBody = ((LinearLayout) findViewById(R.id.hint_clue_body_plates));
		hintBody.setVisibility(View.VISIBLE);
		findViewById(R.id.hint_clue_body).setVisibility(View.GONE);
		((TextView) findViewById(R.id.hint_header)).setText("Letters in order");
		hintBody.removeAllViews();

		// Each space-separated word starts on a new row.
		String[] hints = hint.getHint().split(" ");
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT);
		
		for (final String hintStr : hints) {
			LinearLayout layout = new LinearLayout(getApplicationContext());
			layout.setLayoutParams(layoutParams);
			layout.setGravity(Gravity.CENTER_HORIZONTAL);
			layout.setOnClickListener(new OnClickListener() {
				
				public void onClick(View v) {
					toggleHint(null);					
				}
			});
			
			int index = 0;
			char[] hintChars = hintStr.toUpperCase().toCharArray();
			for (char c : hintChars) {
				// A row breaks every 6 letters unless only one letter would remain, which stays on
				// the current row. Example: 13 letters give rows of 6 and 7; 7 letters stay on a
				// single row.
				if(index == 0 || (index % 6 == 0 && hintStr.length() != index + 1)) {
					// A separator image ends each filled row before the next one starts.
					if(index > 0) {
						ImageView plateSep = new ImageView(getApplicationContext());
						plateSep.setImageResource(R.drawable.plate_sep);
						layout.addView(plateSep);
					}
					layout = new LinearLayout(getApplicationContext());
					layout.setLayoutParams(layoutParams);
					layout.setGravity(Gravity.CENTER_HORIZONTAL);
					layout.setOnClickListener(new OnClickListener() {
						
						public void onClick(View v) {
							toggleHint(null);					
						}
					});
					hintBody.addView(layout);
				}
				Button plateText = new Button(getApplicationContext());
				plateText.setTextColor(Color.parseColor("#cc000000"));
				plateText.setTypeface(null, Typeface.BOLD);
				plateText.setBackgroundResource(R.drawable.plate);
				plateText.setText(String.valueOf(c));
				plateText.setOnClickListener(new OnClickListener() {
					
					public void onClick(View v) {
						toggleHint(null);					
					}
				});
				layout.addView(plateText);
				index++;
			}
		}
		
		toggleHint(null);
	}

	/**
	 * Deducts the hint's cost without checking the balance; every caller checks it first with
	 * hasEnoughHints.
	 */
	private void useHint(Hint hint) {
		final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		Editor editor = settings.edit();
		int allHintsCount = settings.getInt("allHints", 0);
		editor.putInt("allHints", allHintsCount - hint.getCost());
		// Marks the hint used with the hint's own brand position, then greys out its icon.
		editor.putBoolean("isUsedHint" + hint.getId() + "Brand" + hint.getBrandPosition(), true);
		editor.commit();

		((ImageView) findViewById(hint.getImageViewId())).setImageResource(hint.getDrawableOff());

		hintsAndPointsWithoutChange(null);
	}

	/**
	 * Chooses by current visibility, so any hint view's click closes an open panel.
	 */
	public void toggleHint(View v) {
		if(findViewById(R.id.hint_body_container).getVisibility() == View.GONE) {
			showHint();
		}
		else {
			closeHint();
		}
	}

	private void showHint() {
		View hintClueLayout = findViewById(R.id.hint_body_container);
		// The visibility check prevents replaying the slide animation on a panel already shown.
		if(hintClueLayout.getVisibility() == View.GONE) {
			hintClueLayout.setVisibility(View.VISIBLE);
			hintClueLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.enter_anim_slide_up));
		}
	}

	private void closeHint() {
		View hintClueLayout = findViewById(R.id.hint_body_container);
		// Only a visible panel is hidden and animated down.
		if(hintClueLayout.getVisibility() == View.VISIBLE) {
			hintClueLayout.setVisibility(View.GONE);
			hintClueLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.exit_anim_slide_down));
		}
	}
	
	public void getFreeHints(View v) {
		
		Intent mainScreenIntent;
		// Prefers GetHintsActivity and falls back to FreeHintsActivity when that class cannot be
		// found.
		try {
			mainScreenIntent = new Intent(getApplicationContext(), DeviceUtilCommons.getClassByName(getApplicationContext(), "GetHintsActivity"));
		} catch (ClassNotFoundRuntimeException e) {
			mainScreenIntent = new Intent(getApplicationContext(), DeviceUtilCommons.getClassByName(getApplicationContext(), "FreeHintsActivity"));
		}
		mainScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(mainScreenIntent);
	}

	/**
	 * Besides returning the result, offers the hints store in a dialog when the balance is short.
	 * Example: a balance of 2 against a cost of 3 returns false and shows the dialog; an equal
	 * balance suffices.
	 */
	private boolean hasEnoughHints(int minHints) {
		boolean hasEnoughHints = true;
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		final int allHintsCount = settings.getInt("allHints", 0);
		if(allHintsCount < minHints) {
			hasEnoughHints = false;
			
			new AlertDialog.Builder(this)
				     .setIcon(android.R.drawable.star_big_off)
				     .setTitle("Running out of hints")
				     .setMessage("Visit our store to get more hints!")
				     .setNegativeButton(android.R.string.cancel, null)
				     .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				         public void onClick(DialogInterface dialog, int whichButton) {
				        	 getFreeHints(null);
				         }
				     })
				     .show();
		}
		
		return hasEnoughHints;
	}
	
	/**
	 * Total number of completed logos; ckeck uses it for the first-logo action and the every-third
	 * bonus.
	 */
	protected abstract int getCompletedLogosCount(Activity activity);
	
	/**
	 * Supplied by subclasses; not called in this class.
	 */
	protected abstract int getAvailibleHintsCount(Activity activity);
	
	/**
	 * Provides categories, level info, brand lists and the hints and score display used
	 * throughout.
	 */
	protected abstract ScoreUtilProvider getScoreUtilProvider();
	
}
