// Stand-in for the ad library's background-work callback.
package admob.libs.myinterface;

public interface IDoBackGround {
	void onDoBackGround(boolean isCancelled);

	void onComplelted();
}
