package logo.quiz.commons;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.flurry.android.FlurryAgent;
import com.swarmconnect.NotificationLeaderboard;
import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmActiveUser;
import com.swarmconnect.SwarmLeaderboard;
import com.swarmconnect.SwarmNotification;
import com.swarmconnect.delegates.SwarmLoginListener;
import com.swarmconnect.delegates.SwarmNotificationDelegate;

/**
 * Base for the high-score screen. It keeps a Flurry session open while the activity runs, logs
 * into Swarm, and shows the leaderboard once a user has logged in.
 */
public abstract class HighScoreActivityCommons extends LogoQuizAbstractActivity {

    private SwarmLoginListener mySwarmLoginListener = new SwarmLoginListener() {

        @Override
        public void loginStarted() {

        }

        @Override
        public void userLoggedIn(SwarmActiveUser user) {
            // The leaderboard is looked up by the high-score leaderboard id from the constants. The
            // result arrives later in callback, not as a return value.
            SwarmLeaderboard.getLeaderboardById(getConstants().getSwarmconnectHighScoreId(), callback);
        }

        @Override
        public void loginCanceled() {
        }

        @Override
        public void userLoggedOut() {
        }

        // Stores the received leaderboard in the constants before showing it, so other code can
        // reach it afterwards.
        SwarmLeaderboard.GotLeaderboardCB callback = new SwarmLeaderboard.GotLeaderboardCB() {
            @Override
            public void gotLeaderboard(SwarmLeaderboard leaderboard) {
                // We have got the leaderboard.
                if (leaderboard != null) {
                    getConstants().setLeaderboard(leaderboard);
                    if (getConstants().getLeaderboard() != null) {
                        getConstants().getLeaderboard().showLeaderboard();
                    }
                }
            }
        };

    };

    // Added in onCreate and removed in onDestroy, so Swarm holds no finished activity.
    private SwarmNotificationDelegate notificationDelegate = new SwarmNotificationDelegate() {
        @Override
        public boolean gotNotification(SwarmNotification notification) {
            return notification instanceof NotificationLeaderboard;
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features are requested before the layout reaches the superclass, because
        // requestWindowFeature only takes effect before content is set.
        overridePendingTransition(0, 0);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState, R.layout.high_score);
        Swarm.addNotificationDelegate(notificationDelegate);
        // The login listener is registered here, so the leaderboard request starts only after a
        // successful login.
        Swarm.init(this, getConstants().getSwarmconnectAppId(), getConstants().getSwarmconnectAppKey(), mySwarmLoginListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the Flurry session on every start, as onStop closes it.
        FlurryAgent.onStartSession(this, getConstants().getFlurryKey());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the Flurry session opened in onStart.
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onDestroy() {
        Swarm.removeNotificationDelegate(notificationDelegate);
        super.onDestroy();
    }

    @Override
    protected abstract ConstantsProvider getConstants ();
}
