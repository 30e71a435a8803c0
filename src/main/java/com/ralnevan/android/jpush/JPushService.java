/*
 * Empty subclass of JPush's JCommonService; all behaviour is inherited.
 */
package com.ralnevan.android.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
