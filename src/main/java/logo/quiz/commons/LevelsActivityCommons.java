/*
 * Lists every entry of the score helper's levels array as one row. Each row shows the level's
 * picture, title, solved/all count, points and progress bar, plus a locked or unlocked panel. A
 * level is locked while the total solved logos across all levels is below its unlock limit.
 * Tapping an unlocked row stores its id as the active level and starts the app's
 * LogosListActivity, found by name. Tapping a locked row shows how many logos are needed. Every
 * resume redraws the rows so that figures changed on other screens appear.
 */
package logo.quiz.commons;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The list of levels (categories) with their figures. A tap on an open level shows its logos.
 */
public abstract class LevelsActivityCommons extends LogoQuizAbstractActivity {

	/**
	 * The adapter is kept in a field so that onResume can tell it to redraw.
	 */
	private BaseAdapter levelsAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.levels);
		ListView levelsList = (ListView) findViewById(R.id.levels_list_view);
		levelsAdapter = new LevelsAdapter();
		levelsList.setAdapter(levelsAdapter);
		levelsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list position indexes the same array the adapter reads, so the tapped row
				// and the level match only while getLevelsInfo keeps its order.
				LevelInterface level = getScoreUtilProvider().getLevelsInfo()[position];
				if (isLevelLocked(level)) {
					Toast.makeText(getApplicationContext(), "Solve " + level.getUnlockLimit() + " logos to unlock this level", Toast.LENGTH_SHORT).show();
				} else {
					LevelUtil.setActiveLevel(level.getId());
					startActivity(new Intent(getApplicationContext(), DeviceUtilCommons.getClassByName(getApplicationContext(), "LogosListActivity")));
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rows read their figures afresh in getView, so a notify is enough to refresh them.
		levelsAdapter.notifyDataSetChanged();
	}

	protected boolean isLevelLocked(LevelInterface level) {
		// This counts solved logos over all levels, not just this one. With 12 solved, a level
		// whose limit is 15 stays locked.
		return LevelUtil.isLevelLocked(level, getScoreUtilProvider().getCompletedLogosCount(this));
	}

	private class LevelsAdapter extends BaseAdapter {

		public int getCount() {
			return getScoreUtilProvider().getLevelsInfo().length;
		}

		public LevelInterface getItem(int position) {
			return getScoreUtilProvider().getLevelsInfo()[position];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Only a newly inflated row gets the outline. A recycled row already has one, and
			// adding another would stack them.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.level1, parent, false);
				((FrameLayout) convertView.findViewById(R.id.progressbar)).addView(new ProgressBarOutline(LevelsActivityCommons.this));
			}
			LevelInterface level = getItem(position);
			int levelId = level.getId();
			int solved = getScoreUtilProvider().getCompletedLogosCount(LevelsActivityCommons.this, levelId);
			// The level's brand count becomes the bar's maximum, so solved fills the bar in
			// proportion. For example, 4 of 20 fills a fifth.
			int all = getScoreUtilProvider().getBrands(LevelsActivityCommons.this, levelId).length;
			((ImageView) convertView.findViewById(R.id.image)).setImageResource(level.getLevelBackgroundResource());
			((TextView) convertView.findViewById(R.id.title)).setText(level.getCategory());
			((TextView) convertView.findViewById(R.id.levelLogosCount)).setText(solved + "/" + all);
			((TextView) convertView.findViewById(R.id.levelScore)).setText("" + getScoreUtilProvider().getPointsInfo(LevelsActivityCommons.this, levelId).getPoints());
			ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progressBarlevel);
			progressBar.setMax(all);
			progressBar.setProgress(solved);
			boolean locked = isLevelLocked(level);
			// Both panels are set on every call, because a recycled row may come from a level in
			// the other state.
			convertView.findViewById(R.id.lockedLevelContainer).setVisibility(locked ? View.VISIBLE : View.GONE);
			convertView.findViewById(R.id.unlockedLevelContainer).setVisibility(locked ? View.GONE : View.VISIBLE);
			return convertView;
		}
	}

	@Override
	protected abstract ConstantsProvider getConstants();

	protected abstract ScoreUtilProvider getScoreUtilProvider();
}
