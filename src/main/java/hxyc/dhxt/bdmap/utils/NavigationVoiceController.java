/*
 * Routes navigation text from the AMap navigation listener into a speech engine. A single instance
 * is kept in a static field. getInstance builds it on the first call, and init creates and
 * initialises a SystemTTS. Later calls return that same object whatever Context they pass.
 * onGetNavigationText(int, String) speaks each text it receives, while every other listener
 * callback, including the one-argument onGetNavigationText, does nothing. destroy shuts the engine
 * down and clears the static field so that a new instance can be made.
 */
package hxyc.dhxt.bdmap.utils;

import android.content.Context;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;

import hxyc.dhxt.bdmap.amap.SystemTTS;
import hxyc.dhxt.bdmap.amap.TTS;

public class NavigationVoiceController implements AMapNaviListener {
    /**
     * The Context from the first getInstance call. It is held for the life of the instance and
     * used by init to build the speech engine.
     */
    private Context context;
    /**
     * Set by init, which getInstance runs straight after construction. startSpeaking, stopSpeaking
     * and destroy all call it without a null check.
     */
    private TTS tts;
    private static NavigationVoiceController controller;

    public static NavigationVoiceController getInstance(Context context) {

        // Only the first call creates the instance. A later call with a different Context still
        // gets the first instance and its original Context.
        if (controller == null) {
            controller = new NavigationVoiceController(context);
            controller.init();
        }
        return controller;
    }

    private NavigationVoiceController(Context context) {
        this.context = context;
    }

    /**
     * 将导航文本交给语音播报
     */
    @Override
    public void onGetNavigationText(int type, String text) {
        startSpeaking(text);
    }

    /**
     * Public, but getInstance already calls it once when the instance is created, so callers do
     * not need to.
     */
    public void init() {
        tts = new SystemTTS(context);
        tts.init();
    }

    public void destroy() {
        // Shuts the speech engine down and clears the static reference; a listener already
        // registered elsewhere keeps the old, silent object, and the next getInstance builds a new one.
        tts.destroy();
        controller = null;
    }

    /**
     * Passes text straight to the engine with no null or empty check. Whether new text interrupts
     * or queues behind current speech depends on the TTS implementation.
     */
    public void startSpeaking(String text) {
        tts.playText(text);
    }

    public void stopSpeaking() {
        tts.stopSpeak();
    }

    /**
     * The callbacks from here on are empty bodies that AMapNaviListener requires. Arrival,
     * rerouting and route failures produce no speech from this class.
     */
    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {
    }


    /**
     * Per-step guidance data is ignored. Speech comes only from the text callback above.
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
    }

    @Override
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
    }


    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onGetNavigationText(String s) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }
}
