package com;

/**
 * The social network client that SocialHelper loads by class name; its constructor takes the BaseActivity.
 */
public interface FacebookClient {
	void start();

	void stop();
}
