/*
 * Handles the wither command. With no arguments it reports too few parameters. With reload it
 * requires a player sender to be an operator, rejects any extra argument, then reloads config and
 * messages through the plugin. Any other first argument is logged as unknown. Console senders only
 * get log lines, while players also get a chat message; returning false lets Bukkit show the
 * command usage.
 */
package jp.pellarex.ecolight.antiwither;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AntiWitherCommandExecutor implements CommandExecutor
{
	private static Logger log = null;
	private static AntiWither plg = null;
	private static int paracnt = 0;
	
  public AntiWitherCommandExecutor(AntiWither plugin)
  {
  	plg = plugin;
  	log = plugin.getLogger();
    // The command must be declared in the plugin descriptor, otherwise getCommand yields null and
    // construction fails.
    plugin.getCommand("wither").setExecutor(this);
  }
 
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
  	paracnt = 0;

		Player player = null;
		// Console and other non-player senders leave player null, which later selects log-only
		// replies.
		if (sender instanceof Player) {
			player = (Player) sender;
		}
		
  	if (cmd.getName().equalsIgnoreCase("wither")) 
  	{
  		if (args.length >= 1) {
  			// 1つ以上指定された場合は、1つ目のパラメータを別の意味で使用する
  			paracnt = 1;
  		} else {
    		if ( player == null ) {
    			log.info("AntiWither fewer parameter");
      	} else {
      		log.info("["+player.getName()+"]"+"AntiWither fewer parameter");
      		player.sendMessage(Messages.get("game_sys_fewer"));
      	}
      	return false;
  		}
  		
  		// Case is ignored, so "wither Reload" also reloads.
  		if ( args[0].equalsIgnoreCase("reload") ) {
	  		// REFRESH : config reload
    		// OP権限をもっていない場合は実効不可
				if ( player != null ) {
					// Console senders skip the operator check.
					if ( !player.isOp() ) {
						log.info("["+player.getName()+"]"+"AntiWither not Permissions : op");
	        	player.sendMessage(Messages.get("game_sys_notperm", "wither reload"));
						return false;
					}
    		}

				// 余分なパラメータが指定された場合は実行不可
				if ( args.length >= 2 ) {
					if ( player == null ) {
						log.info("AntiWither many parameter");
	        } else {
	        	log.info("["+player.getName()+"]"+"AntiWither many parameter");
	        	player.sendMessage(Messages.get("game_sys_many"));
	        }
	        return false;
				}
				
	      // 設定をロード
	      plg.setConfig();
		      
	      if ( player== null ) {
	      	log.info("AntiWither config reloaded.");
	      } else {
	      	log.info("["+player.getName()+"]"+"AntiWither config reloaded.");
	        player.sendMessage(Messages.get("game_sys_reload"));
	      }
    		return true;
  		}

  		if ( player == null ) {
  			log.info("AntiWither unknown command.(wither "+args[0]+")");
  		} else {
  			log.info("["+player.getName()+"]"+"AntiWither unknown command.(wither "+args[0]+")");
  			player.sendMessage(Messages.get("game_sys_invalid"));
  		}
  	}

  	return false;
  }
}
