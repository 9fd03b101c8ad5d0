package com.veldazo.bubble.adserwer.tools.ads;

/**
 * One house ad: its key, its 320x50 picture, the link it opens and its weight in a random pick.
 */
public class Ad {

	private String key;
	private int drawable320x50;
	private String link;
	private int weight;

	public Ad(String key, int drawable320x50, String link, int weight) {
		this.key = key;
		this.drawable320x50 = drawable320x50;
		this.link = link;
		this.weight = weight;
	}

	public String getKey() {
		return key;
	}

	public int getDrawable320x50() {
		return drawable320x50;
	}

	public String getLink() {
		return link;
	}

	public int getWeight() {
		return weight;
	}
}
