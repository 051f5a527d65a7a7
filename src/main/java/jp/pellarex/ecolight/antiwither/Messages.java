/*
 * Holds the plugin's chat texts in a static map that load fills. get looks up a key, substitutes
 * {p1} and {p2} with the given values, and prefixes a colored AntiWither tag. Before the first
 * load every get returns an empty string. An unknown key returns the fixed text MessageLoadErr
 * without the prefix.
 */
package jp.pellarex.ecolight.antiwither;

import java.util.HashMap;
import java.util.logging.Logger;

public final class Messages
{
	private static HashMap<String, String> msgMap = null;
	private static AntiWither plg = null;
	private static Logger logger = null;


    public static String get(String key)
    {
        // ロード前はブランク扱い
        if ( msgMap == null ) return "";

        String msgbuf = msgMap.get(key);
        if ( msgbuf == null ) return "MessageLoadErr";

        // §d and §f are Minecraft color codes: the tag shows light purple and the message text
        // white.
        msgbuf = "§d[AntiWither]§f" + msgParser(msgbuf);
        return msgbuf;
    }


    public static String get(String key, String value1)
    {
        // ロード前はブランク扱い
        if ( msgMap == null ) return "";

        String msgbuf = msgMap.get(key);
        if ( msgbuf == null ) return "MessageLoadErr";

        msgbuf = "§d[AntiWither]§f" + msgParser(msgbuf, value1);
        return msgbuf;
    }


    public static String get(String key, String value1, String value2)
    {
        // ロード前はブランク扱い
        if ( msgMap == null ) return "";

        String msgbuf = msgMap.get(key);
        if ( msgbuf == null ) return "MessageLoadErr";

        msgbuf = "§d[AntiWither]§f" + msgParser(msgbuf, value1, value2);
        return msgbuf;
    }


    private static String msgParser(String msg)
    {
        return msg;
    }


    private static String msgParser(String msg, String value1)
    {
        // Replaces every occurrence; e.g. game_sys_notperm with "wither reload" ends in "(wither
        // reload)". A null value makes replace throw.
        return msg.replace("{p1}", value1);
    }

    private static String msgParser(String msg, String value1, String value2)
    {
        return msg.replace("{p1}", value1).replace("{p2}", value2);
    }

    public static boolean load(String loc, AntiWither plugin)
    {
        // リスト作成
        if ( msgMap == null ) msgMap = new HashMap<String, String>();
        // 本体クラス設定
        if ( plg == null ) plg = plugin;
        // ロガー設定
        if ( logger == null ) logger = plugin.getLogger();

        // Clearing before refilling lets repeated loads leave exactly the entries below.
        msgMap.clear();

        // メッセージ定義
        // ゲーム共通コマンド系
        msgMap.put("game_sys_notperm", "コマンドの実行権限がありません({p1})");
        msgMap.put("game_sys_reload", "設定ファイルを読み込み直しました");
        msgMap.put("game_sys_invalid", "パラメータの指定が不正です");
        msgMap.put("game_sys_many", "パラメータの個数が多いです");
        msgMap.put("game_sys_fewer", "パラメータの個数が少ないです");
        // 固有系
        msgMap.put("cancel_place_soul", "ソウルサンド上へのMOB頭設置は制限されています");
        msgMap.put("cancel_place_cancel", "Witherが召還されましたがキャンセルしました");
        return true;
    }
    
    
    /**
     * Returns null until load has been called once.
     */
    public static Logger log()
    {
    	return logger;
    }

}
