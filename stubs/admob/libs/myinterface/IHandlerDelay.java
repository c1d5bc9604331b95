// Stand-in for the ad library's delayed work callback.
package admob.libs.myinterface;

public interface IHandlerDelay {
	void doWork();
}
