/*
 * Holds the web addresses the app opens, as public static strings. Several fields are built by
 * appending a path to URL, which works only because URL is declared above them. The fields are not
 * final, so any code can reassign them at run time.
 */
package hxyc.dhxt.bdmap.base;

public class BottonUrl {
    //主页导航
    public static String URL = "https://www.earthol.org";
    //国内景点三个urL：
    public static String GUONEIJINGDIAN = URL+"/lvyou";
    /**
     * Joined with URL once, when the class is initialised. Assigning a new value to URL afterwards
     * leaves this field and the other URL-based fields holding the old host.
     */
    public static String GUOWAIJINGDIAN = URL+"/lvyou-world.html";
    public static String SHIJINGDITU = URL+"/shijing";
    //卫星地图：
    public static String WEIXINGDITU = URL+"/map";
    public static String SHIJIEDITUMAP = URL+"/map-world.html";
    public static String TAIYANGXIDITU = URL+"/sky";
    //天气预报
    public static String TIANQIYUBAO = "http://m.nmc.cn/index.html";
    public static String SANDDITU = "https://www.17ditu.com/3d.html";
    /**
     * Written out in full rather than taken from URL, so it keeps this address even if URL is
     * reassigned.
     */
    public static String ZHUANTITITU = "https://www.earthol.org";
    /**
     * 资源共享
     */
    public static String YYZD = "http://www.dushu369.com";
    /**
     * 一号绿色地图
     */
    //地形图
    public static String DIXINGTU = "http://m.onegreen.net/maps/m/cn.htm";

    //交通地图
    public static String JIAOTONG = "http://m.onegreen.net/maps/List/List_1177.html";
    //各朝代地图
    public static String GECHAODITU = "http://m.onegreen.net/maps/List/List_1619.html";
    //行政地图
    public static String XINGZHENGDITU = "http://m.onegreen.net/maps/List/List_711.html";

    /**
     * 老黄历
     */
    public static String LYSJ = "https://m.laohuangli.net/";

    /**
     * 新闻
     */

    public static String DANGQIANLUKUANG = "http://cn.chinadaily.com.cn";
    public static String JINGDIANDITU = "http://m.onegreen.net/jingdianditu";
    public static String SHIZHENG = "http://china.chinadaily.com.cn/";
    public static String ZIXUN = "http://world.chinadaily.com.cn/";
    public static String CAIJING = "http://caijing.chinadaily.com.cn/";
    public static String SHENGHUO = "http://fashion.chinadaily.com.cn/";
    public static String GUANTIANXIA = "http://cn.chinadaily.com.cn/gtx";

    /**
     * Already carries a query string after a question mark, so extra parameters must be joined
     * with an ampersand rather than a second question mark.
     */
    public static String YQDT = "https://voice.baidu.com/act/newpneumonia/newpneumonia/?from=osari_aladin_top1&_refluxos=a2";


    /**
     * 小刁大雅
     */
    public static String XHDQ = "http://xiaodiaodaya.cn";

    /**
     * 究竟吃什么
     */
    public static String JJXS ="http://chishenme.xyz/";


    public static String ZWYH = "https://www.mvcat.com/";

    public static String KXYK ="http://www.wenanmi.com/";

}
