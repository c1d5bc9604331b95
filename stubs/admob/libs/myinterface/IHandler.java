// Stand-in for the ad library's main-thread work callback.
package admob.libs.myinterface;

public interface IHandler {
	void doWork();
}
