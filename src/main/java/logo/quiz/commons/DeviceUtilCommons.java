package logo.quiz.commons;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.Toast;

/**
 * Helpers over the device: classes of the app by name, resources by name, sizes, sound, network
 * and the one-time message left for the user.
 */
public class DeviceUtilCommons {

	/**
	 * Key of the message shown once by checkInfo.
	 */
	public static final String INFO = "info";

	/**
	 * The class of that simple name in the app's package, so that the shared screens can start the
	 * app's own activities.
	 */
	public static Class<?> getClassByName(Context context, String simpleName) {
		try {
			return Class.forName(context.getPackageName() + "." + simpleName);
		} catch (ClassNotFoundException e) {
			throw new ClassNotFoundRuntimeException(simpleName);
		}
	}

	public static int getDrawableIdByName(String name, Context context) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static int dip(int dip, Context context) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
				context.getResources().getDisplayMetrics());
	}

	public static void playSound(Context context, int rawId) {
		MediaPlayer mediaPlayer = MediaPlayer.create(context, rawId);
		// create gives null when the sound cannot be played.
		if (mediaPlayer != null) {
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			mediaPlayer.start();
		}
	}

	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * Shows the stored message once, then forgets it.
	 */
	public static void checkInfo(Context context) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		String info = settings.getString(INFO, null);
		if (info != null) {
			Toast.makeText(context, info, Toast.LENGTH_LONG).show();
			settings.edit().remove(INFO).commit();
		}
	}
}
