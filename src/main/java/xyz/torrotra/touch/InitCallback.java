package xyz.torrotra.touch;

/**
 * Called once the web core has been initialised.
 */
public interface InitCallback {
	void onInit();
}
