package logo.quiz.commons;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The logos of the active level in a grid. A tap on a logo opens the guess screen.
 */
public abstract class LogosListActivityCommons extends LogoQuizAbstractActivity {

	private ImageAdapterCommons imageAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.logos_list);
		GridView logosGrid = (GridView) findViewById(R.id.logosGridView);
		imageAdapter = new ImageAdapterCommons(this, getScoreUtilProvider());
		logosGrid.setAdapter(imageAdapter);
		logosGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BrandTO brandTO = imageAdapter.getItem(position);
				Intent formIntent = new Intent(getApplicationContext(), DeviceUtilCommons.getClassByName(getApplicationContext(), "LogosFormActivity"));
				formIntent.putExtra("position", position);
				formIntent.putExtra("brandPosition", brandTO.getBrandPosition());
				formIntent.putExtra("brandNames", brandTO.getNames());
				formIntent.putExtra("brandDrawable", brandTO.getDrawable());
				formIntent.putExtra("brandTO", brandTO);
				startActivity(formIntent);
			}
		});
	}

	/**
	 * Reads the solved flags again, so a logo solved on the guess screen shows as solved.
	 */
	@Override
	public void onResume() {
		super.onResume();
		getScoreUtilProvider().initLogos(this);
		imageAdapter.notifyDataSetChanged();
	}

	@Override
	protected abstract ConstantsProvider getConstants();

	protected abstract ScoreUtilProvider getScoreUtilProvider();
}
