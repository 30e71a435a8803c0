/*
 * Resolves integer ids carried by NavigatorBean objects to ARouter paths and opens the matching
 * page. A navigate call looks the id up in routeMap and builds that route. It attaches the bean
 * under "navigator_object_key", the same extra key that getNavigatorBean reads on the receiving
 * side. A null bean, an unknown id or an empty path makes navigate return false and open nothing.
 */
package app.navigator;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralnevan.android.navigator.NavigatorBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 动态跳转策略管理
 */
public class NavigatorManager {

    /**
     * Created eagerly at class load. The constructor is still public, so other instances with
     * their own maps can exist.
     */
    public static final NavigatorManager INSTANCE = new NavigatorManager();

    /**
     * A plain public HashMap. initRoutes locks on the instance, but reads and outside writes take
     * no lock.
     */
    public Map<Integer, String> routeMap = new HashMap<>();

    public static NavigatorManager getInstance() {
        return INSTANCE;
    }

    public NavigatorManager() {
        initRoutes();
    }

    /**
     * 动态消费intent中的跳转信息
     */
    public NavigatorBean getNavigatorBean(Intent intent) {
        NavigatorBean navigatorBean = null;
        try {
            // Yields null when the extra is missing. A null intent or a value that is not a
            // NavigatorBean throws here, and the catch turns that into a null return too.
            navigatorBean = (NavigatorBean) intent.getSerializableExtra("navigator_object_key");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return navigatorBean;
    }

    /**
     * 初始化路由表（键对应 NavigatorBean.getId()）
     */
    public final synchronized void initRoutes() {
        // put replaces existing keys, so calling initRoutes again restores these six paths without
        // adding duplicates.
        routeMap.put(10001, "/module/home/HomeActivity");
        routeMap.put(10002, "/module/match/detail/MatchDetailActivity");
        routeMap.put(10003, "/module/utmost/UtmostActivity");
        routeMap.put(10005, "/module/data/ui/TournamentSelectActivity");
        routeMap.put(10006, "/module/web/WebPageActivity");
        routeMap.put(10004, "/module/mirino/MiriNoPersonPageActivity");
    }

    public boolean navigate(Context context, NavigatorBean navigatorBean) {
        boolean navigated = false;

        if (navigatorBean == null) {
        } else {
            // A mapped but empty path is treated the same as an unmapped id.
            if (routeMap.get(navigatorBean.getId()) == null || routeMap.get(navigatorBean.getId()).isEmpty()) {
                navigated = false;
            } else {
                // Passing the caller's Context lets ARouter start the page from it.
                ARouter.getInstance().build(routeMap.get(navigatorBean.getId())).withSerializable("navigator_object_key", navigatorBean).navigation(context);
                navigated = true;
            }
        }
        return navigated;
    }

    public boolean navigate(NavigatorBean navigatorBean) {
        boolean navigated = false;

        if (navigatorBean == null) {
        } else {
            if (routeMap.get(navigatorBean.getId()) == null || routeMap.get(navigatorBean.getId()).isEmpty()) {
                navigated = false;
            } else {
                // Same as the Context overload, except navigation() is called without a Context.
                ARouter.getInstance().build(routeMap.get(navigatorBean.getId())).withSerializable("navigator_object_key", navigatorBean).navigation();
                navigated = true;
            }
        }
        return navigated;
    }
}
