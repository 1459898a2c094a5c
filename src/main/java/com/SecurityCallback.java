/*
 * Callbacks taking a Placeholder: a boolean check of two strings, and a result report.
 */
package com;

public interface SecurityCallback {
	boolean verifyPackage(Placeholder thisReference, String signature, String dynamicData);

	void reportResult(Placeholder thisReference, ProtectedResult result);
}
