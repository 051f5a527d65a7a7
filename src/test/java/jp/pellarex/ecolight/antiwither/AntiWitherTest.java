/*
 * Each test starts a fresh stub server, loads the plug-in with a new temporary data folder and
 * joins an op and an ordinary player. It then drives head placement, spawns and the wither
 * command, and checks the results and the exact messages each sender collected.
 */
package jp.pellarex.ecolight.antiwither;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plug-in as the stand-in server does, with a temporary data folder. */
class AntiWitherTest
{
	private static final String TAG = "§d[AntiWither]§f";
	@TempDir
	File dataFolder;
	private Server server;
	private JavaPlugin plugin;
	private Player op;
	private Player player;

	@BeforeEach
	void load() throws Exception
	{
		server = new Server();
		plugin = server.getPluginManager().loadPlugin(dataFolder);
		op = server.join("op", true);
		player = server.join("player", false);
	}

	/**
	 * getCommand returns null for a name plugin.yml does not declare, so this throws then instead
	 * of returning false.
	 */
	private boolean wither(CommandSender sender, String... args)
	{
		return plugin.getCommand("wither").execute(sender, "wither", args);
	}

	@Test
	void headOnSoulSandTurnsToAir() throws Exception
	{
		assertEquals(Material.AIR, server.placeHead(player, "world", Material.SOUL_SAND).getType());
		assertEquals(Arrays.asList(TAG + "ソウルサンド上へのMOB頭設置は制限されています"), player.messages);
		// placeHead takes one off after the listeners run, so 64 means the plug-in raised the
		// stack to 65 first.
		assertEquals(64, player.getItemInHand().getAmount());
		assertEquals(Material.SKULL, server.placeHead(player, "world", Material.STONE).getType());
	}

	@Test
	void witherSpawnIsCancelledAndBroadcast() throws Exception
	{
		assertFalse(server.spawn("world", EntityType.WITHER));
		assertEquals(Arrays.asList(TAG + "Witherが召還されましたがキャンセルしました"), op.messages);
		// The broadcast reaches every joined player, so both lists match.
		assertEquals(op.messages, player.messages);
		assertTrue(server.spawn("world", EntityType.ZOMBIE));
	}

	@Test
	void reloadReadsDisableWorlds() throws Exception
	{
		File config = new File(dataFolder, "config.yml");
		assertEquals(Arrays.asList("DisableWorlds: []"), Files.readAllLines(config.toPath()));
		Files.write(config.toPath(), Arrays.asList("DisableWorlds:", "- nether"));

		// The console sender counts as op and is not kept, so its reply is not checked.
		assertTrue(wither(new CommandSender("CONSOLE", true), "reload"));
		assertEquals(Material.SKULL, server.placeHead(player, "nether", Material.SOUL_SAND).getType());
		assertTrue(server.spawn("nether", EntityType.WITHER));

		assertTrue(wither(op, "reload"));
		// Only one message, so the nether head and Wither above told the op nothing.
		assertEquals(Arrays.asList(TAG + "設定ファイルを読み込み直しました"), op.messages);
	}

	@Test
	void commandErrorPaths()
	{
		assertFalse(wither(player, "reload"));
		assertEquals(Arrays.asList(TAG + "コマンドの実行権限がありません(wither reload)"), player.messages);
		assertFalse(wither(op, "reload", "x"));
		assertFalse(wither(op));
		assertFalse(wither(op, "foo"));
		// One message per failing call above, in the same order.
		assertEquals(Arrays.asList(TAG + "パラメータの個数が多いです", TAG + "パラメータの個数が少ないです",
			TAG + "パラメータの指定が不正です"), op.messages);
	}
}
