package cn.norvovik.app;

import android.os.StrictMode;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow (robolectric.properties): the screens set a StrictMode VM policy that kills the
 * process on a leaked SQLite object, which in a test run would end the whole JVM whenever the
 * garbage collector finalizes any earlier leak; under test the policy is not applied.
 */
@Implements(StrictMode.class)
public class LaxStrictMode {

	/**
	 * The body is empty, so no screen's VmPolicy takes effect under test and a leaked cursor
	 * cannot end the JVM.
	 */
	@Implementation
	protected static void setVmPolicy(StrictMode.VmPolicy policy) {
	}
}
