/*
 * Plain data holder for a hint: an id, its text and whether it is used, plus a cost, a brand
 * position, an image view id and a drawableOff value. Every field is package-visible and also has
 * a getter and setter.
 */
package logo.quiz.commons;

public class Hint {

    int imageViewId, drawableOff, cost, brandPosition;

    /**
     * Sets all seven fields, but the argument order differs from the field order: callers pass
     * brandPosition and cost before imageViewId and drawableOff.
     */
    public Hint(int id, String hint, boolean isUsed, int brandPosition, int cost, int imageViewId, int drawableOff) {
        this.imageViewId = imageViewId;
        this.drawableOff = drawableOff;
        this.cost = cost;
        this.brandPosition = brandPosition;
        this.id = id;
        this.hint = hint;
        this.isUsed = isUsed;
    }
    
    /**
     * Leaves imageViewId, drawableOff, cost and brandPosition at their default of 0.
     */
    public Hint(int id, String hint, boolean isUsed) {
        this.id = id;
        this.hint = hint;
        this.isUsed = isUsed;
    }
    

    int id;
	String hint;
	boolean isUsed; 
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public boolean isUsed() {
		return isUsed;
	}

	public void setUsed(boolean isUsed) {
		this.isUsed = isUsed;
	}

    public int getBrandPosition() {
        return brandPosition;
    }

    public void setBrandPosition(int brandPosition) {
        this.brandPosition = brandPosition;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getDrawableOff() {
        return drawableOff;
    }

    public void setDrawableOff(int drawableOff) {
        this.drawableOff = drawableOff;
    }

    public int getImageViewId() {
        return imageViewId;
    }

    public void setImageViewId(int imageViewId) {
        this.imageViewId = imageViewId;
    }
	
}
