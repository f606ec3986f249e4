// Stand-in for the ads SDK's load callback: w is called when no ad loads, x with a loaded ad.
package Y0;

import N0.m_2;

public abstract class b {
    public void w(m_2 error) {
    }

    public void x(Object loaded) {
    }
}
