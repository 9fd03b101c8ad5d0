package logo.quiz.commons;

/**
 * The app's Tapjoy id, secret and currency id.
 */
public class TapjoyKeys {

	private String appId;
	private String secret;
	private String currencyId;

	public TapjoyKeys(String appId, String secret, String currencyId) {
		this.appId = appId;
		this.secret = secret;
		this.currencyId = currencyId;
	}

	public String getAppId() {
		return appId;
	}

	public String getSecret() {
		return secret;
	}
}
