package hxyc.dhxt.bdmap.amap;

/**
 * Describe: 回调
 * 根据TTS的播放结果，给特定的监听提供回调。
 * 对应的监听，可根据onCompleted的回调值，做相应的逻辑！
 * <p>
 */
public interface ICallBack {

    /**
     * result carries the TTS playback result the listener branches on.
     */
    void onCompleted(int result);
}
