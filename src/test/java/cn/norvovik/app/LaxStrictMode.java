package cn.norvovik.app;

import android.os.StrictMode;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow (robolectric.properties): the screens set a process-wide StrictMode VM policy that
 * logs leaked SQLite objects; under test the policy is not applied, so that no screen's policy
 * carries over into the tests after it.
 */
@Implements(StrictMode.class)
public class LaxStrictMode {

	@Implementation
	protected static void setVmPolicy(StrictMode.VmPolicy policy) {
	}
}
