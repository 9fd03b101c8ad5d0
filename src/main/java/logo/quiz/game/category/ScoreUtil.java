/*
 * Keeps a lazily built static table of quiz brands and a table of 22 levels, one per category, and
 * works out per-level brand lists and progress from a comma-separated string of completion flags.
 * That string is stored in the default SharedPreferences under COMPLETE_LOGOS. initLogos builds
 * the brands, marks each one from its flag and pads the stored string to one flag per brand, and
 * the counters that index flags by brand position rely on that padding. getBrands with a level
 * filters brands by that level's category and caches only the last level's result, which the
 * counting methods replace as they call it. Score and hint figures are written into TextViews
 * found by id on the given Activity.
 */
package logo.quiz.game.category;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logo.quiz.commons.BrandTO;
import logo.quiz.commons.Level;
import logo.quiz.commons.LevelUtil;
import logo.quiz.commons.PointsCounter;

/**
 * Holds the cached brand lists, the level table and the category lookup,
 * and returns brands filtered by level.
 * Reads completion progress from the default SharedPreferences and writes level, score and hint
 * figures into views found by id.
 */
public class ScoreUtil {
	
	//TO cache
	private static BrandTO[] brands;
	/**
	 * Stays 0 until initLogos sets it to the number of brands built, 44 with the table below.
	 */
	private static int brandsCount = 0;
	private static int newLogosCount = 0;

	/**
	 * Builds the table on the first call only; later calls return the same array, so completion
	 * flags set on its elements are seen by every caller.
	 */
	public static BrandTO[] getBrands(Context c) {
		if (brands == null)
			initLogos(c);
		return brands;
	}

	/**
	 * Builds the game's brands, two for each category of levelsInfo. A brand's position is its index
	 * here and the index of its flag in COMPLETE_LOGOS; the first name is the one shown, the level is
	 * its difficulty and its points.
	 */
	public static void initLogos(Context c) {
		// Each brand's first argument equals its index in this array, and
		// getCompletedPoints(Activity) relies on that when it indexes the array by flag position.
		// Brands come in pairs per category, in the same order as levelsInfo, so level 1 holds
		// positions 0 and 1 and level 2 holds positions 2 and 3.
		brands = new BrandTO[] {
			new BrandTO(0, new String[] {"Facebook"}, R.drawable.facebook, "facebook", "web & mobile", 1, "https://en.wikipedia.org/wiki/Facebook", "A social network that began in a university dormitory.", "Its users press a thumbs-up button to like a post."),
			new BrandTO(1, new String[] {"Google"}, R.drawable.google, "google", "web & mobile", 1, "https://en.wikipedia.org/wiki/Google", "The most used search engine on the web.", "Its name plays on a one followed by a hundred zeros."),
			new BrandTO(2, new String[] {"Rolex"}, R.drawable.rolex, "rolex", "watches", 2, "https://en.wikipedia.org/wiki/Rolex", "A Swiss maker of luxury wristwatches.", "Its sign is a golden crown."),
			new BrandTO(3, new String[] {"Casio"}, R.drawable.casio, "casio", "watches", 2, "https://en.wikipedia.org/wiki/Casio", "A Japanese maker of digital watches and pocket calculators.", "Its toughest watches are called G-Shock."),
			new BrandTO(4, new String[] {"CNN"}, R.drawable.cnn, "cnn", "tv", 1, "https://en.wikipedia.org/wiki/CNN", "The first channel to show news all day and all night.", "It was founded in Atlanta by Ted Turner."),
			new BrandTO(5, new String[] {"MTV"}, R.drawable.mtv, "mtv", "tv", 1, "https://en.wikipedia.org/wiki/MTV", "A channel that started by playing music videos.", "Its first video was Video Killed the Radio Star."),
			new BrandTO(6, new String[] {"Apple"}, R.drawable.apple, "apple", "tech", 1, "https://en.wikipedia.org/wiki/Apple_Inc.", "The maker of the iPhone and the Mac.", "Its sign is a fruit with a bite taken out of it."),
			new BrandTO(7, new String[] {"Intel"}, R.drawable.intel, "intel", "tech", 2, "https://en.wikipedia.org/wiki/Intel", "The largest maker of processors for personal computers.", "Its stickers said it was inside."),
			new BrandTO(8, new String[] {"Adidas"}, R.drawable.adidas, "adidas", "sports", 1, "https://en.wikipedia.org/wiki/Adidas", "A German maker of sports shoes and clothes.", "Its sign has three stripes."),
			new BrandTO(9, new String[] {"Nike"}, R.drawable.nike, "nike", "sports", 1, "https://en.wikipedia.org/wiki/Nike,_Inc.", "It is named after the Greek goddess of victory.", "Its sign is a swoosh and its motto says just do it."),
			new BrandTO(10, new String[] {"IKEA"}, R.drawable.ikea, "ikea", "shops", 1, "https://en.wikipedia.org/wiki/IKEA", "A Swedish shop of furniture that buyers put together themselves.", "Its sign is blue and yellow like the Swedish flag."),
			new BrandTO(11, new String[] {"Walmart", "wal mart", "wal-mart"}, R.drawable.walmart, "walmart", "shops", 2, "https://en.wikipedia.org/wiki/Walmart", "The largest chain of supermarkets in the United States.", "It was founded by Sam Walton in Arkansas."),
			new BrandTO(12, new String[] {"Shell"}, R.drawable.shell, "shell", "petrol", 1, "https://en.wikipedia.org/wiki/Shell_plc", "An oil company with petrol stations around the world.", "Its sign is a yellow seashell."),
			new BrandTO(13, new String[] {"BP", "british petroleum"}, R.drawable.bp, "bp", "petrol", 2, "https://en.wikipedia.org/wiki/BP", "A British oil and gas company.", "Its sign is a green and yellow sunflower."),
			new BrandTO(14, new String[] {"Zippo"}, R.drawable.zippo, "zippo", "others", 3, "https://en.wikipedia.org/wiki/Zippo", "An American maker of metal lighters that refill.", "Its lighters close with a loud click."),
			new BrandTO(15, new String[] {"Post-it", "post it", "postit"}, R.drawable.postit, "postit", "others", 3, "https://en.wikipedia.org/wiki/Post-it_Note", "Small notes with a strip of light glue on their back.", "They are most often square and yellow."),
			new BrandTO(16, new String[] {"UNICEF"}, R.drawable.unicef, "unicef", "organizations", 2, "https://en.wikipedia.org/wiki/UNICEF", "The fund of the United Nations for children.", "Its sign shows a mother and child inside a globe."),
			new BrandTO(17, new String[] {"WWF"}, R.drawable.wwf, "wwf", "organizations", 2, "https://en.wikipedia.org/wiki/World_Wide_Fund_for_Nature", "A fund that protects nature and wild animals.", "Its sign is a giant panda."),
			new BrandTO(18, new String[] {"Metallica"}, R.drawable.metallica, "metallica", "music", 3, "https://en.wikipedia.org/wiki/Metallica", "A heavy metal band from California.", "One of their albums is known as the Black Album."),
			new BrandTO(19, new String[] {"U2"}, R.drawable.u2, "u2", "music", 3, "https://en.wikipedia.org/wiki/U2", "A rock band from Dublin.", "Its singer is called Bono."),
			new BrandTO(20, new String[] {"Vogue"}, R.drawable.vogue, "vogue", "media", 3, "https://en.wikipedia.org/wiki/Vogue_(magazine)", "A monthly magazine of fashion and style.", "Its name is a French word for fashion."),
			new BrandTO(21, new String[] {"Newsweek"}, R.drawable.newsweek, "newsweek", "media", 3, "https://en.wikipedia.org/wiki/Newsweek", "An American news magazine.", "It came out once every seven days."),
			new BrandTO(22, new String[] {"Lego"}, R.drawable.lego, "lego", "kids", 1, "https://en.wikipedia.org/wiki/Lego", "A Danish maker of toy bricks that snap together.", "Its name means play well in Danish."),
			new BrandTO(23, new String[] {"Barbie"}, R.drawable.barbie, "barbie", "kids", 1, "https://en.wikipedia.org/wiki/Barbie", "A fashion doll made by Mattel.", "Her boyfriend is called Ken."),
			new BrandTO(24, new String[] {"BASF"}, R.drawable.basf, "basf", "industry", 4, "https://en.wikipedia.org/wiki/BASF", "The largest chemical company in the world.", "It is based in Ludwigshafen in Germany."),
			new BrandTO(25, new String[] {"Caterpillar", "cat"}, R.drawable.caterpillar, "caterpillar", "industry", 3, "https://en.wikipedia.org/wiki/Caterpillar_Inc.", "An American maker of bulldozers and diggers.", "Its machines are painted yellow."),
			new BrandTO(26, new String[] {"Pfizer"}, R.drawable.pfizer, "pfizer", "health", 4, "https://en.wikipedia.org/wiki/Pfizer", "One of the largest drug makers in the world.", "It is based in New York."),
			new BrandTO(27, new String[] {"Bayer"}, R.drawable.bayer, "bayer", "health", 3, "https://en.wikipedia.org/wiki/Bayer", "A German drug maker that sold the first aspirin.", "Its sign is a cross of its own name."),
			new BrandTO(28, new String[] {"McDonald's", "mcdonalds", "mc donalds"}, R.drawable.mcdonalds, "mcdonalds", "food", 1, "https://en.wikipedia.org/wiki/McDonald%27s", "The largest chain of hamburger restaurants.", "Its sign is a pair of golden arches."),
			new BrandTO(29, new String[] {"KFC", "kentucky fried chicken"}, R.drawable.kfc, "kfc", "food", 1, "https://en.wikipedia.org/wiki/KFC", "A chain of restaurants that sells fried chicken.", "Its sign shows Colonel Sanders."),
			new BrandTO(30, new String[] {"Gucci"}, R.drawable.gucci, "gucci", "fashion", 2, "https://en.wikipedia.org/wiki/Gucci", "An Italian fashion house from Florence.", "Its sign is two letters G back to back."),
			new BrandTO(31, new String[] {"Prada"}, R.drawable.prada, "prada", "fashion", 2, "https://en.wikipedia.org/wiki/Prada", "An Italian fashion house from Milan.", "A film says the devil wears it."),
			new BrandTO(32, new String[] {"Sony"}, R.drawable.sony, "sony", "electronics", 1, "https://en.wikipedia.org/wiki/Sony", "A Japanese maker of televisions and game consoles.", "It makes the PlayStation."),
			new BrandTO(33, new String[] {"Samsung"}, R.drawable.samsung, "samsung", "electronics", 1, "https://en.wikipedia.org/wiki/Samsung", "A South Korean maker of phones and televisions.", "Its phones are called Galaxy."),
			new BrandTO(34, new String[] {"Coca-Cola", "coca cola", "cocacola", "coke"}, R.drawable.cocacola, "cocacola", "drinks", 1, "https://en.wikipedia.org/wiki/Coca-Cola", "The best-selling soft drink in the world.", "Its red sign is written in a flowing script."),
			new BrandTO(35, new String[] {"Pepsi"}, R.drawable.pepsi, "pepsi", "drinks", 1, "https://en.wikipedia.org/wiki/Pepsi", "A cola drink first made in North Carolina.", "Its round sign is red, white and blue."),
			new BrandTO(36, new String[] {"L'Oreal", "loreal", "l oreal"}, R.drawable.loreal, "loreal", "cosmetics", 2, "https://en.wikipedia.org/wiki/L%27Or%C3%A9al", "The largest cosmetics company in the world.", "Its motto says because you are worth it."),
			new BrandTO(37, new String[] {"Nivea"}, R.drawable.nivea, "nivea", "cosmetics", 2, "https://en.wikipedia.org/wiki/Nivea", "A German brand of skin creams.", "Its cream comes in a round blue tin."),
			new BrandTO(38, new String[] {"Audi"}, R.drawable.audi, "audi", "cars", 1, "https://en.wikipedia.org/wiki/Audi", "A German maker of cars from Ingolstadt.", "Its sign is four rings."),
			new BrandTO(39, new String[] {"BMW"}, R.drawable.bmw, "bmw", "cars", 1, "https://en.wikipedia.org/wiki/BMW", "A German maker of cars and motorcycles from Munich.", "Its round sign is blue and white."),
			new BrandTO(40, new String[] {"HSBC"}, R.drawable.hsbc, "hsbc", "banks", 4, "https://en.wikipedia.org/wiki/HSBC", "A British bank that began in Hong Kong.", "Its red and white sign is a hexagon."),
			new BrandTO(41, new String[] {"Barclays"}, R.drawable.barclays, "barclays", "banks", 4, "https://en.wikipedia.org/wiki/Barclays", "A British bank from London.", "Its sign is a blue eagle."),
			new BrandTO(42, new String[] {"KLM"}, R.drawable.klm, "klm", "airlines", 3, "https://en.wikipedia.org/wiki/KLM", "The flag airline of the Netherlands.", "It is the oldest airline still flying under its first name."),
			new BrandTO(43, new String[] {"Qantas"}, R.drawable.qantas, "qantas", "airlines", 3, "https://en.wikipedia.org/wiki/Qantas", "The flag airline of Australia.", "Its sign is a kangaroo.")
		};
		// When nothing has been stored yet, the default "0,0" stands for two flags, both not
		// complete.
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(c);
		String completeLogos = settings.getString("COMPLETE_LOGOS", "0,0");
		// One string per flag, in brand position order; for example "0,1,1" gives flags for
		// positions 0, 1 and 2.
		String[] complete = completeLogos.split(",");
		// Brands whose position lies past the stored flags are marked not complete through
		// isComplete's bounds check.
		for (BrandTO brand : brands) {
			brand.setComplete(isComplete(complete, brand.getBrandPosition()));
		}
		// One flag per brand, so that every brand position can be read and written.
		if (complete.length < brands.length) {
			// With the default "0,0" there are 2 flags for 44 brands, so 42 copies of ",0" are
			// appended.
			StringBuilder padded = new StringBuilder(completeLogos);
			for (int i = complete.length; i < brands.length; i++) {
				padded.append(",0");
			}
			// commit writes at once, so the padded string is already stored before any per-level
			// counter indexes it by brand position.
			settings.edit().putString("COMPLETE_LOGOS", padded.toString()).commit();
		}
		// Kept in step with the array just built, for callers of getBrandsCount.
		brandsCount = brands.length;
		// The brands array has just been replaced, so the cached per-level array, which still
		// holds the old brand objects, is dropped and will be rebuilt on the next getBrands(c,
		// level).
		activeBrandsLevel = null;
	}

	/**
	 * Holds the brands of lastLevel only; callers get this same array instance until the level
	 * changes.
	 */
	private static BrandTO[] activeBrandsLevel;
	/**
	 * Level numbers run from 1 to 22, and getBrands(c, level) reads entry level - 1, so the order
	 * here must match the numbers. Each category string must equal the brands' category exactly,
	 * or copyArray finds no brands for that level.
	 */
	private static Level[] levelsInfo = new Level[] {
			new Level(1, "web & mobile", 0,  R.drawable.web),
			new Level(2, "watches", 0, R.drawable.watches1),
			new Level(3, "tv", 0, R.drawable.tv),
			new Level(4, "tech", 0, R.drawable.tech),
			new Level(5, "sports", 0, R.drawable.sports),
			new Level(6, "shops", 0, R.drawable.shops),
			new Level(7, "petrol", 0, R.drawable.petrol),
			new Level(8, "others", 0, R.drawable.others),
			new Level(9, "organizations", 0, R.drawable.organizations),
			new Level(10, "music", 0, R.drawable.music),
			new Level(11, "media", 0, R.drawable.media),
			new Level(12, "kids", 0, R.drawable.kids),
			new Level(13, "industry", 0, R.drawable.industry),
			new Level(14, "health", 0, R.drawable.health),
			new Level(15, "food", 0, R.drawable.food),
			new Level(16, "fashion", 0, R.drawable.fashion),
			new Level(17, "electronics", 0, R.drawable.electronics),
			new Level(18, "drinks", 0, R.drawable.drinks),
			new Level(19, "cosmetics", 0, R.drawable.cosmetics),
			new Level(20, "cars", 0, R.drawable.cars),
			new Level(21, "banks", 0, R.drawable.banks),
			new Level(22, "airlines", 0, R.drawable.airlines)

	};

	/**
	 * Maps each category name to its index in levelsInfo, which is its level number minus one; for
	 * example "tv" maps to 2 and is level 3.
	 */
	private static Map<String, Integer> caterogies = new HashMap<String, Integer>() {
		{
			put("web & mobile", 0);
			put("watches", 1);
			put("tv", 2);
			put("tech", 3);
			put("sports", 4);
			put("shops", 5);
			put("petrol", 6);
			put("others", 7);
			put("organizations", 8);
			put("music", 9);
			put("media", 10);
			put("kids", 11);
			put("industry", 12);
			put("health", 13);
			put("food", 14);
			put("fashion", 15);
			put("electronics", 16);
			put("drinks", 17);
			put("cosmetics", 18);
			put("cars", 19);
			put("banks", 20);
			put("airlines", 21);
		}
	};

	/**
	 * Starts at -1, which matches no level, so the first getBrands(c, level) always filters.
	 */
	private static int lastLevel = -1;

	/**
	 * Also builds the brand table if needed, so it can be called first.
	 */
	public static BrandTO[] getBrands(Context c, int level) {
		if (brands == null)
			initLogos(c);

		// Refilters when the level differs from the cached one, or when the cache was cleared by
		// initLogos or setActiveBrandsLevel(null).
		if (lastLevel != level || activeBrandsLevel == null) {
			// The level is 1-based; a level outside 1 to 22 throws ArrayIndexOutOfBoundsException
			// here.
			activeBrandsLevel = copyArray(brands, levelsInfo[level - 1]
					.getCategory());
			lastLevel = level;
		}
		return activeBrandsLevel;
	}

	/**
	 * Keeps the brands whose category equals the given one, in their original order, and shares
	 * the same objects, not copies of them.
	 */
	public static BrandTO[] copyArray(BrandTO[] original, String category) {
		List<BrandTO> brandsLevel = new ArrayList<BrandTO>();
		for (BrandTO brand : original) {
			if (brand.getCategory().equals(category)) {
				brandsLevel.add(brand);
			}
		}
		// Returns an empty array when no brand has the category.
		return brandsLevel.toArray(new BrandTO[brandsLevel.size()]);
	}


    /**
     * Reads the flag at a brand's position in an already split COMPLETE_LOGOS string.
     */
    public static boolean isComplete(String [] complete, int position){
		boolean isComplete = false;
        
		// A position past the end of complete counts as not complete instead of throwing.
		if(position < complete.length){
			
			// Only the exact string "1" counts as complete; "0", an empty entry or any other text
			// does not.
			if (complete[position].equals("1")) {
				isComplete = true;
			}else{
				isComplete = false;
			}
		}

    return isComplete;
    }
    
    /**
     * count, points and idLevel are view ids of TextViews on the activity. The active level comes
     * from LevelUtil, and the three views show "level N: ", completed/total and the level's
     * points.
     */
    public static void checkLevelCompletedLogos(Activity activity, int count, int points, int idLevel){
        int levelNum = LevelUtil.getActiveLevel();
         ((TextView)activity.findViewById(idLevel)).setText("level "+levelNum+": ");

        // This call leaves the per-level cache holding the active level's brands.
        int levelBrandsLength = getBrands(activity, levelNum).length;
        // Each of these helpers reads and splits the preference string again, so both figures
        // reflect what is stored at this moment.
        int levelcompletedLogos = ScoreUtil.getCompletedLogosCount(activity, levelNum);
        int levelcompletedLogosPoints = ScoreUtil.getCompletedPoints(activity, levelNum);
        TextView completedLogosPoints = (TextView)activity.findViewById(points);
        
        ((TextView)activity.findViewById(count)).setText(levelcompletedLogos +"/"+levelBrandsLength);
        completedLogosPoints.setText(""+levelcompletedLogosPoints);
    }
	
	/**
	 * The hint count is read from the int stored under allHints, or 0 when none is stored.
	 */
	public static int getAvailibleHintsCount(Activity activity){
		SharedPreferences  sh = PreferenceManager.getDefaultSharedPreferences(activity);
		return sh.getInt("allHints", 0);
	}
	
	/**
	 * Sums the level value of every brand whose flag is "1" across all flags, because a brand's
	 * level doubles as its points.
	 */
	public static int getCompletedPoints(Activity activity){
		String logos = PreferenceManager.getDefaultSharedPreferences(activity).getString("COMPLETE_LOGOS", "0,0");
		String [] complete = logos.split(",");
		int completedPoints = 0;
		int i=0;
		for (String s : complete) {
			if(s.equals("1")){
				// The flag index i is used as an index into the brand array, which works because
				// each brand's position equals its index. For example, flags "1,0,1" add the
				// levels of positions 0 and 2, 1 + 2 = 3.
				completedPoints +=ScoreUtil.getBrands(activity.getApplicationContext())[i].getLevel();
				
			}
			i++;
		}
		return completedPoints;
	}
	
	/**
	 * Sums points for one level only, reading each of its brands' flags by brand position.
	 */
	public static int getCompletedPoints(Activity activity, int level){
		String logos = PreferenceManager.getDefaultSharedPreferences(activity).getString("COMPLETE_LOGOS", "0,0");
		String [] complete = logos.split(",");
		int completedPoints = 0;
		BrandTO[] brandsFromLevel = getBrands(activity, level);
		for (BrandTO brand : brandsFromLevel) {
			// Indexing by position needs a flag for every brand, which the padding in initLogos
			// provides. For level 2, positions 2 and 3 are read, and if only position 2 is "1" the
			// result is 2.
			if(complete[ brand.getBrandPosition()].equals("1")){
				completedPoints +=brand.getLevel();
				
			}
		}
		return completedPoints;
	}
	
	/**
	 * Counts every "1" in the stored string, whatever level it belongs to.
	 */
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

	public static int getCompletedLogosCount(Context context, int level){
		// Same lookup as getCompletedPoints(Activity, int), but counts completed brands instead of
		// summing their levels.
		String logos = PreferenceManager.getDefaultSharedPreferences(context).getString("COMPLETE_LOGOS", "0,0");
		String [] complete = logos.split(",");
		int completedLogos = 0;
		BrandTO[] brandsFromLevel = getBrands(context, level);
		for (BrandTO brand : brandsFromLevel) {
			
			// For level 1, positions 0 and 1 are read; flags "1,1" there give 2.
			if(complete[ brand.getBrandPosition()].equals("1")){
				completedLogos++;
				
			}
		}
		return completedLogos;
	}
	
	/**
	 * Counts completed brands over levels 1 through level, the given level included; for level 2
	 * that reads positions 0 to 3.
	 */
	public static int getCompletedLogosBeforeLevel(Context context, int level){
		String logos = PreferenceManager.getDefaultSharedPreferences(context).getString("COMPLETE_LOGOS", "0,0");
		String [] complete = logos.split(",");
		int completedLogos = 0;
		
		// Each pass calls getBrands for a new level, so the per-level cache is refiltered every
		// time and ends up holding the given level's brands.
		for (int i=1; i<=level; i++) {
			BrandTO[] brandsFromLevel = getBrands(context, i);
			for (BrandTO brand : brandsFromLevel) {
				if(complete[ brand.getBrandPosition()].equals("1")){
					completedLogos++;
				}
			}
		}
		return completedLogos;
	}
	
	/**
	 * Gathers the level's points and completed count in one pass over its brands, so the two
	 * figures come from the same read of the flags.
	 */
	public static PointsCounter getPointsInfo(Context context, int level){
		PointsCounter counter = new PointsCounter();
		
		String logos = PreferenceManager.getDefaultSharedPreferences(context).getString("COMPLETE_LOGOS", "0,0");
		String [] complete = logos.split(",");
		
		BrandTO[] brandsFromLevel = getBrands(context, level);
		for (BrandTO brand : brandsFromLevel) {
			
			if(complete[ brand.getBrandPosition()].equals("1")){
				// Each completed brand adds its level as points and 1 to the count; for level 2
				// with both brands done, that makes 4 points and 2 logos.
				counter.increasePoints(brand.getLevel());
				counter.increaseLogosCount(1);
			}
		}
		
		return counter;
	}
    
    /**
     * Passes needSettle as false, so every call switches the display to the other figure.
     */
    public static void setHintsAndScore(Activity activity,int hintsLabelId,int hintsContainerId,int hintsCountId) {
        setHintsAndScore(activity, hintsLabelId, hintsContainerId, hintsCountId, false);
    }
    
    // Toggles the label between hints and logos; with needSettle the current display is kept.
    public static void setHintsAndScore(Activity activity,int hintsLabelId,int hintsContainerId,int hintsCountId, boolean needSettle) {

        // The three ids name the label TextView, the LinearLayout whose background shows the icon,
        // and the TextView for the number.
        TextView hintsText = (TextView)activity.findViewById(hintsLabelId);
        LinearLayout lay = (LinearLayout)activity.findViewById(hintsContainerId);
    		TextView hintsCount = (TextView)activity.findViewById(hintsCountId);

        // Any label text other than exactly "hints" counts as showing logos.
        boolean showsHints = "hints".equals(hintsText.getText());

        // The test is true when needSettle and showsHints differ. Without settling, hints switch
        // to logos and logos to hints; with settling, the display stays as it is and only its
        // number and icon are set again.
        if((needSettle && !showsHints) || (!needSettle && showsHints)){

            hintsText.setText("logos");
            lay.setBackgroundResource(R.drawable.icon_score);
            hintsCount.setText(String.valueOf(ScoreUtil.getCompletedLogosCount(activity)));
        }else{
            hintsText.setText("hints");
            lay.setBackgroundResource(R.drawable.icon_hint);
            hintsCount.setText(String.valueOf(ScoreUtil.getAvailibleHintsCount(activity)));
        }

    }

    /**
     * Returns the table itself, so changes to its elements affect the category that getBrands(c,
     * level) filters by.
     */
    public static Level[] getLevelsInfo() {
        return levelsInfo;
    }

    /**
     * Replacing the table does not clear the per-level cache, so getBrands returns the old
     * filtered array for the same level until the level changes or setActiveBrandsLevel(null) is
     * called.
     */
    public static void setLevelsInfo(Level[] levelsInfo) {
        ScoreUtil.levelsInfo = levelsInfo;
    }
    
	/**
	 * This count is only stored and returned here; nothing in this class changes it.
	 */
	public static int getNewLogosCount() {
		return newLogosCount;
	}

	public static void setNewLogosCount(int newLogosCount) {
		ScoreUtil.newLogosCount = newLogosCount;
	}

	/**
	 * Reads 0 until initLogos has run.
	 */
	public static int getBrandsCount() {
		return brandsCount;
	}

	/**
	 * Overwrites the count set by initLogos without changing the brand array.
	 */
	public static void setBrandsCount(int brandsCount) {
		ScoreUtil.brandsCount = brandsCount;
	}

	/**
	 * Passing null makes the next getBrands(c, level) filter again even for the same level.
	 */
	public static void setActiveBrandsLevel(BrandTO[] activeBrandsLevel) {
		ScoreUtil.activeBrandsLevel = activeBrandsLevel;
	}
    
}
