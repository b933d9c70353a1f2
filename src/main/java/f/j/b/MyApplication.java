package f.j.b;

import android.app.Application;

import com.facebook.appevents.a.adapter.admob.AdAdapterAppOpenAdmob;

/**
 * The game's Application; hands itself to the app-open ad, which loads through it.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs at process start, so the field is set before any app-open ad loads.
        AdAdapterAppOpenAdmob.myApplication = this;
    }
}
