/*
 * An activity for Umeng share callbacks that inherits all of its behaviour unchanged.
 */
package com.selvidex.singlemerchant.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {

}
