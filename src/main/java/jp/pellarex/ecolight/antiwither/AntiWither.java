/*
 * Plugin entry point: on enable it loads the world list from the DisableWorlds config key, then
 * creates the listener and command executor, each of which registers itself with the server. The
 * list lives in a static field that setConfig refreshes, and isEnableWorld reads it so the
 * listener can skip its checks in listed worlds.
 */
package jp.pellarex.ecolight.antiwither;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class AntiWither extends JavaPlugin
{
	private static AntiWitherEventListener myListener = null;
	private static AntiWitherCommandExecutor myExecutor = null;
	private static Logger log = null;
  private static List<String> Worlds;
 
  @Override
  public void onEnable()
  {
  	log = this.getLogger();
  	
  	// 設定ファイル読み込み
  	setConfig();
    
    log.info("AntiWither config loaded.");
     
    // リスナ登録
    myListener = new AntiWitherEventListener(this);
    myExecutor = new AntiWitherCommandExecutor(this);
    
    // 起動メッセージ
    log.info("AntiWither executor/listener registered.");
  }
 
  @Override
  public void onDisable()
  {
  }
  
  
  public void setConfig()
  {
		// 設定ファイル読み込み
  	reloadConfig();
  	// Must be filled before any event is handled, since isEnableWorld iterates this list.
  	Worlds = getConfig().getStringList("DisableWorlds");
  	String worldList = "";
  	for (String s : Worlds) {
  		worldList += " ["+s+"]";
  	}
  	log.info("AntiWither worlds :" + worldList);
  	getConfig().options().copyDefaults(true);
		saveConfig();
		
		// Rebuilds the message table on every reload, not only at startup.
		Messages.load(null, this);
  }
  
  
  /**
   * True only when the name exactly and case-sensitively matches a listed entry; with an empty
   * list it is false for every world.
   */
  public boolean isEnableWorld(String worldname)
  {
  	boolean enable = false;
  	for (String world : Worlds) {
  		if ( worldname.equals(world) ) {
  			enable = true;
  			break;
  		}
  	}
  	return enable;
  }
 
}
