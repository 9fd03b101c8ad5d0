package logo.quiz.commons;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.veldazo.bubble.adserwer.tools.ads.Ad;
import com.veldazo.mobile.tools.animations.FlipAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * The house ads of the app: which to show, and showing one in the activity's adContainer.
 */
public class AdserwerCommons {

	private LogoQuizAbstractActivity activity;
	private Random random = new Random();

	public AdserwerCommons() {
	}

	public AdserwerCommons(LogoQuizAbstractActivity activity) {
		this.activity = activity;
	}

	public List<Ad> getAllAds() {
		return Arrays.asList(
				new Ad("ad1", R.drawable.promo320x50_flag_quiz, "market://search?q=flag+quiz", 3),
				new Ad("ad2", R.drawable.promo320x50_capitals_quiz, "market://search?q=capitals+quiz", 2),
				new Ad("ad3", R.drawable.promo320x50_all_word_games, "market://search?q=word+games", 1));
	}

	/**
	 * The ads whose click has not been recorded yet.
	 */
	public List<Ad> getNoClickedAds() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
		List<Ad> noClickedAds = new ArrayList<Ad>();
		for (Ad ad : getAllAds()) {
			if (!settings.getBoolean(clickedKey(ad), false)) {
				noClickedAds.add(ad);
			}
		}
		return noClickedAds;
	}

	/**
	 * An ad picked at random, each with a chance in proportion to its weight; null when there is
	 * none.
	 */
	public Ad getRandomAdByWeight(List<Ad> ads) {
		int allWeights = 0;
		for (Ad ad : ads) {
			allWeights += ad.getWeight();
		}
		if (allWeights == 0) {
			return null;
		}
		int pick = random.nextInt(allWeights);
		for (Ad ad : ads) {
			pick -= ad.getWeight();
			if (pick < 0) {
				return ad;
			}
		}
		return null;
	}

	/**
	 * Shows the ad, or defaultAd when ad is null, in the activity's adContainer, flipping it in.
	 * A tap opens its link and records the click.
	 */
	public void setAd320x50(Ad ad, Ad defaultAd) {
		final Ad shownAd = (ad != null) ? ad : defaultAd;
		ImageView adView = new ImageView(activity);
		adView.setImageResource(shownAd.getDrawable320x50());
		adView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(clickedKey(shownAd), true).commit();
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shownAd.getLink())));
			}
		});
		ViewGroup adContainer = (ViewGroup) activity.findViewById(R.id.adContainer);
		adContainer.removeAllViews();
		adContainer.addView(adView);
		adView.startAnimation(activity.flipAnimator);
	}

	private static String clickedKey(Ad ad) {
		return "adClicked" + ad.getKey();
	}

	/**
	 * An AdMob banner that flips in when its ad arrives.
	 */
	public static AdView getAdmob(Activity activity, String pubId) {
		AdView adView = new AdView(activity, AdSize.BANNER, pubId);
		adView.setAdListener(new FlipAdListener(adView));
		adView.loadAd(new AdRequest());
		return adView;
	}
}
