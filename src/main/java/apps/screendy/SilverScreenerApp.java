/*
 * At application start, calls ToastHook.hook and the parent onCreate, then initializes Realm with
 * a default database that is deleted rather than migrated when its schema changes.
 */
package apps.screendy;

import com.jojoy.core.toast.ToastHook;
import com.jojoy.delegate.JojoyMultiDexApplicationV2;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class SilverScreenerApp extends JojoyMultiDexApplicationV2 {

    @Override
    public void onCreate() {
        ToastHook.hook(this);
        super.onCreate();
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("silverscreener.realm")
                .deleteRealmIfMigrationNeeded()
                .build());
    }
}
