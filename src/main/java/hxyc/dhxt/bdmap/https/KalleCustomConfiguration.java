/*
 * Wraps a Kalle GET request so callers get the body or an error message as plain strings through
 * ObjectCallback. getKalle starts the request and returns at once, and the result arrives later
 * through Kalle's callback. An exception and a non-success response both go to onFailed, and a
 * success goes to onSuccess. Start, cancel and end are ignored, so a cancelled request reaches
 * neither method.
 */
package hxyc.dhxt.bdmap.https;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

//Kalle的封装，请求数据
public class KalleCustomConfiguration {
    /**
     * Results and errors are passed as strings; the failure side receives Exception.toString(),
     * not the exception itself, or the server's error text for a non-success response.
     */
    public interface ObjectCallback{
        void onSuccess(String result);
        void onFailed(String exception);
    }
    public static void getKalle(String url, final ObjectCallback callback){
        Kalle.get(url).perform(new Callback<String, String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onException(Exception e) {
                // A null callback is allowed. The request still runs and its outcome is simply
                // dropped, here and in onResponse.
                if (callback!=null){
                    callback.onFailed(e.toString());
                }
            }
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    if (callback!=null){
                        callback.onSuccess(response.succeed());
                    }
                } else {
                    if (callback!=null){
                        callback.onFailed(response.failed());
                    }
                }
            }
            @Override
            public void onCancel() {
            }
            @Override
            public void onEnd() {
            }
        });
    }
}
