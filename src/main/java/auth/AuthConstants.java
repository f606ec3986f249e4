/*
 * Holds one shared ClientKey, built with value 2 when the class first loads.
 */
package auth;

import com.google.android.gms.common.api.Scope;
import common.ClientKey;

public abstract class AuthConstants {
	public static final ClientKey DEFAULT_CONFIG;
	
	static {
		DEFAULT_CONFIG = new ClientKey(2);
	
		new Scope("profile", 1);
		new Scope("email", 1);
	}
}
