/*
 * Helpers for web request handling. Two substring tests decide whether a URL should be blocked,
 * and a third substitutes a bundled asset for images whose URL contains logo.png.
 */
package hxyc.dhxt.bdmap.utils;

import android.content.Context;
import android.util.Log;
import android.webkit.WebResourceResponse;

import hxyc.dhxt.bdmap.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ADFilterTool {
    /**
     * 返回true，拦截
     */
    public static boolean hasAd(Context context, String url){
        // Reads the adBlockUrl array from resources on every call. Returns true at the first entry
        // found anywhere in url, including its path or query, not only its host.
        String[] stringArray = context.getResources().getStringArray(R.array.adBlockUrl);
        for (String host:stringArray){
            if (url.contains(host)){
                return true;
            }
        }
        return false;
    }

    /**
     * Same substring test as hasAd, but against a list the caller supplies, and it logs each entry
     * before comparing. A null list throws.
     */
    public static boolean isGg(List<String> pStrings, String url) {
        for(int i = 0; i< pStrings.size(); i++){
            String s = pStrings.get(i);
            Log.e("img1.2345.com","shouldIntercept: "+ s +"<->");
            if(url.contains(s)){
                return true;
            }
        }
        return false;
    }

    public static WebResourceResponse modifyLogo(Context context, String url) {
        // Stays null unless url contains logo.png and the asset opens. Any URL holding that text
        // matches, such as one ending in mylogo.png?v=2.
        WebResourceResponse response = null;
        if(url.contains("logo.png")){
            try {
                InputStream inputStream = context.getAssets().open("ic_launcher.png");
                // The open stream is handed to the response and is not closed in this method.
                response = new WebResourceResponse("image/png","UTF-8",inputStream);
                Log.e("WebResourceResponse", "WebResourceResponse:555555 " );
            } catch (IOException pE) {
                pE.printStackTrace();
            }
        }
        return response;
    }
}
