/*
 * Extends JPush's JCommonService and adds no members of its own.
 */
package com.selvidex.singlemerchant.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
