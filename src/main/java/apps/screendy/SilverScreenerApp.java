package apps.screendy;

import com.jojoy.core.toast.ToastHook;
import com.jojoy.delegate.JojoyMultiDexApplicationV2;

import io.realm.f0;
import io.realm.z;

public class SilverScreenerApp extends JojoyMultiDexApplicationV2 {

    @Override
    public void onCreate() {
        // ToastHook is installed before super.onCreate so it is already in place while the parent
        // application starts up.
        ToastHook.hook(this);
        super.onCreate();
        z.j0(this);
        f0.a_2 builder = new f0.a_2();

        builder.d("silverscreener.realm");
        builder.b();
        f0 realmConfiguration = builder.a();

        z.m0(realmConfiguration);
    }
}
