/*
 * Builds one holder of display texts and numeric settings by reading six configuration sources in
 * a fixed order, all inside the instance initializer: the messages file, then inventories, items,
 * settings and setup, and finally the MySQL entry. Text values pass through chains of literal
 * String.replace calls that convert "&" color codes, the placeholders %ae%, %oe%, %ue%, %x%,
 * %aright%, %aleft% and %<3% and, for some groups, "//". Numeric values pass through
 * Integer.valueOf. The reads run one after another with no catch, so the first absent or malformed
 * key aborts construction and the caller of new never receives a partly filled object. The class
 * declares no methods, so every consumer works with the public fields directly.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import de.IxdaRo.MoleCraft.Main;

/**
 * Holds every configurable text and number, read from the messages, inventories, items, settings,
 * setup and MySQL configuration files. All loading happens in the instance initializer below, so
 * it runs on every new Messages() before any constructor body. Main.instance, and the static
 * inventoriesConfig and settingsConfig of Main, must already hold loaded configurations at that
 * point, or construction fails with a NullPointerException. An existing instance keeps the values
 * it read, so changed files only show up in a newly built instance.
 */
public class Messages {

    /**
     * Filled from the Actionbar and Tablist sections of the messages file. Only the tablist texts
     * can contain line breaks.
     */
    public String actionbarEvent;
    /**
     * Read from Actionbar.InTeam with the color and placeholder replacements but without the "//"
     * step. An entry "&aTeam %x% 2//go" is therefore stored as "§aTeam × 2//go", with the two
     * slashes kept as typed.
     */
    public String actionbarInTeam;
    public String actionbarSelectTeam;
    public String actionbarSpectator;
    /**
     * Footer and header come from Tablist.Footer and Tablist.Header. An entry "&7Line one//&eLine
     * two" is stored as "§7Line one\n§eLine two", which is a single string holding two lines.
     */
    public String tablistFooter;
    public String tablistHeader;

    /**
     * The build mode and countdown messages get "//" turned into line breaks; the Chat formats and
     * chestTitle do not.
     */
    public String buildModeOff;
    /**
     * Paired with buildModeOff, and both come from the same BuildMode section. Each text passes
     * through the full chain, so "&aBuild//mode on" becomes "§aBuild\nmode on".
     */
    public String buildModeOn;
    /**
     * The four chat formats come from the Chat section under the keys LobbyRestart, Team, Global
     * and Spectator. Only the seven listed placeholder tokens are replaced, so any other token in
     * percent signs, for example one written as %name%, stays exactly as typed.
     */
    public String chatGlobal;
    public String chatLobbyRestart;
    public String chatSpectator;
    public String chatTeam;
    /**
     * Declared among the message texts, but read from the Chest.Title key of the inventories file
     * rather than from the messages file.
     */
    public String chestTitle;
    /**
     * Countdown texts come from Countdown.Lobby and Countdown.Restart. The text "///" becomes
     * "\n/", because String.replace scans from left to right and consumes the first two slashes
     * before it looks for the next pair.
     */
    public String countdownLobby;

    /**
     * Achievement names and lores come from the inventories file, with one pair for each
     * achievement and each state.
     */
    public String countdownRestart;
    /**
     * Read from the top-level Death key and translated with the full chain, so "%aleft% &cdead"
     * becomes "« §cdead".
     */
    public String death;
    /**
     * The four QuickGame texts come from Achievements.QuickGame.Locked and
     * Achievements.QuickGame.Unlocked in the inventories file, each holding its own ItemName key
     * and Lore key.
     */
    public String quickGameLockedLore;
    public String quickGameLockedItemName;
    public String quickGameUnlockedItemName;
    public String quickGameUnlockedLore;
    /**
     * The BestMan, FirstDeath, ThatWasClose and FirstBlood texts follow the same key pattern as
     * QuickGame: Achievements, then the achievement name, then Locked or Unlocked, then ItemName
     * or Lore.
     */
    public String bestManLockedItemName;
    public String bestManUnlockedItemName;
    public String bestManLockedLore;
    public String bestManUnlockedLore;
    public String firstDeathUnlockedItemName;
    public String firstDeathUnlockedLore;
    public String firstDeathLockedItemName;
    public String firstDeathLockedLore;
    public String thatWasCloseUnlockedItemName;
    public String thatWasCloseUnlockedLore;
    public String thatWasCloseLockedItemName;
    public String thatWasCloseLockedLore;
    public String firstBloodUnlockedItemName;
    public String firstBloodUnlockedLore;
    public String firstBloodLockedItemName;
    public String firstBloodLockedLore;

    /**
     * Of this group, only the hologram lines are loaded without the "//" line-break step.
     */
    public String gameAlreadyStarted;
    public String gameNotStarted;
    /**
     * The seven fields map one to one onto the keys Hologram.Line.1 to Hologram.Line.7. A line
     * written as "A//B" stays the four characters A//B.
     */
    public String hologramLine1;
    public String hologramLine2;
    public String hologramLine3;
    public String hologramLine4;
    public String hologramLine5;
    public String hologramLine6;
    public String hologramLine7;
    /**
     * Read from the Kill key and translated with the full chain, including the "//" step.
     */
    public String kill;
    public String movedInTeam;

    /**
     * The prefix always ends with one appended space.
     */
    public String noJoinPossible;
    /**
     * Second value loaded from the messages file, right after the prefix. If messagesConfig itself
     * were null, the failure would already happen on the prefix read before this one.
     */
    public String noPermission;
    public String playerJoin;
    public String playerQuit;
    public String playerQuitInGame;
    /**
     * Gets only the "&" conversion and the trailing space. A %ae% or a "//" typed in the prefix
     * stays as typed, and an empty Prefix entry yields a value of exactly one space.
     */
    public String prefix;

    /**
     * Read from RemainingPlayers with the full chain, so it may hold line breaks written as "//".
     */
    public String remainingPlayers;
    /**
     * The four MOTD texts come from Motd.Lobby, Motd.Full, Motd.InGame and Motd.Restart and are
     * read right after the two tablist texts.
     */
    public String motdFull;
    public String motdInGame;
    public String motdLobby;
    public String motdRestart;
    /**
     * The in-game scoreboard uses nine lines and a title, while the lobby and spectator boards use
     * six lines each.
     */
    public String scoreboardInGameLine1;
    public String scoreboardInGameLine2;
    public String scoreboardInGameLine3;
    public String scoreboardInGameLine4;
    public String scoreboardInGameLine5;
    public String scoreboardInGameLine6;
    public String scoreboardInGameLine7;
    public String scoreboardInGameLine8;
    public String scoreboardInGameLine9;
    /**
     * Read from Scoreboard.InGame.Title just before the nine in-game lines, with colors and
     * placeholders converted.
     */
    public String scoreboardInGameTitle;

    /**
     * Read from TeamEliminated with the full chain, between the RemainingPlayers and TeamWin
     * texts.
     */
    public String teamEliminated;
    /**
     * Stats texts go through the "//" step and may span several lines.
     */
    public String statsLines;
    /**
     * Stats.NotFound, Stats.NotOnline and Stats.PleaseUse share the Stats section with
     * Stats.Lines. Each is translated on its own, and none of them is built from another.
     */
    public String statsNotFound;
    public String statsNotOnline;
    public String statsPleaseUse;

    /**
     * Read from TeamAlreadyJoined in the messages file with the full chain, so "//" in it becomes
     * a line break.
     */
    public String teamAlreadyJoined;
    public String teamFull;
    public String teamJoined;
    /**
     * Read from TeamWin with the full chain. The separate in-game title for a win comes from the
     * Title.TeamWin keys.
     */
    public String teamWin;

    // --- Achievements ---
    public String achievementUnlocked;

    // --- VIPKick ---
    public String vipKickKickedByVip;
    /**
     * Two of the three VIPKick texts sit one level deeper under VIPKick.Server (Full and FullVIP),
     * while KickedByVIP sits directly under VIPKick.
     */
    public String vipKickServerFull;
    public String vipKickServerFullVip;

    /**
     * Each of these titles is read from two separate keys ending in .1 and .2, which fill the
     * fields with suffix 1 and 2. The two parts are never joined here.
     */
    public String titleDirtCommand1;

    public String titleDirtCommand2;
    public String titleIntroducing1;
    public String titleIntroducing2;

    // --- Title ---
    public String titlePresent1;

    public String titlePresent2;
    public String titleTeamWin1;

    public String titleTeamWin2;
    /**
     * Unlike the other titles, Warmup is a single key, Title.Warmup, with no .1 or .2 part and so
     * only one field.
     */
    public String titleWarmup;

    /**
     * Read from DirtCleared in the messages file between GameNotStarted and Kill, with the full
     * chain including "//".
     */
    public String dirtCleared;
    /**
     * The lobby line fields are declared from Line6 down to Line1, which matches the descending
     * order in which the initializer reads them.
     */
    public String scoreboardLobbyTitle;
    public String scoreboardLobbyLine6;
    public String scoreboardLobbyLine5;
    public String scoreboardLobbyLine4;
    public String scoreboardLobbyLine3;
    public String scoreboardLobbyLine2;
    public String scoreboardLobbyLine1;

    /**
     * The spectator board uses the same title-plus-six-lines layout as the lobby board, read from
     * the Scoreboard.Spectator section.
     */
    public String scoreboardSpectatorTitle;
    public String scoreboardSpectatorLine6;
    public String scoreboardSpectatorLine5;
    public String scoreboardSpectatorLine4;
    public String scoreboardSpectatorLine3;
    public String scoreboardSpectatorLine2;
    public String scoreboardSpectatorLine1;

    // --- Inventories ---
    public String teleporterTitle;
    /**
     * The inventory titles come from Teleporter.Title and Achievements.Title in the inventories
     * file. They get colors and placeholders converted but no "//" step.
     */
    public String achievementsTitle;
    /**
     * Both achievement Item fields hold the raw Item text from the inventories file with no "&"
     * conversion, so a value such as "&aX" keeps its ampersand.
     */
    public String achievementsUnlockedItem;
    public String achievementsLockedItem;
    /**
     * These type numbers and the slot numbers below are stored exactly as parsed from the
     * configuration text.
     */
    public int achievementsLockedItemType;
    /**
     * Parsed with Integer.valueOf, which accepts an optional sign and leading zeros: "007" is
     * stored as 7 and "-1" as -1. A leading space, as in " 7", or a value above 2147483647 throws
     * NumberFormatException.
     */
    public int achievementsUnlockedItemType;

    /**
     * One of five achievement slots. Nothing compares them with each other, so two achievements
     * both given "10" each store 10.
     */
    public int firstBloodItemSlot;

    public int firstDeathItemSlot;

    public int quickGameItemSlot;

    public int bestManItemSlot;

    public int thatWasCloseItemSlot;

    /**
     * Read from TeamSelector.Title in the inventories file, with colors and placeholders
     * converted.
     */
    public String teamSelectorTitle;
    public String teamSelectorItemName;
    /**
     * TakenTeam and FreeTeam are two alternative lore texts under TeamSelector.Lore. Both are read
     * on every load, so both keys must exist whichever one is later shown.
     */
    public String teamSelectorLoreTakenTeam;
    public String teamSelectorLoreFreeTeam;
    /**
     * There is one slot per team color for each of the 2-, 4- and 8-team layouts.
     */
    public int teams2BlueItemSlot;
    /**
     * The 2-team layout reads only Blue and Red, the 4-team layout adds Green and Yellow, and the
     * 8-team layout adds Orange, Black, Pink and Purple. That gives 2 + 4 + 8 = 14 slot keys.
     */
    public int teams2RedItemSlot;
    public int teams4BlueItemSlot;
    public int teams4RedItemSlot;
    public int teams4GreenItemSlot;
    public int teams4YellowItemSlot;
    public int teams8BlueItemSlot;
    public int teams8RedItemSlot;
    public int teams8GreenItemSlot;
    public int teams8YellowItemSlot;
    public int teams8OrangeItemSlot;
    public int teams8BlackItemSlot;
    public int teams8PinkItemSlot;
    public int teams8PurpleItemSlot;

    /**
     * Event durations and powers are integers read from the Event section of the settings file.
     */
    public int eventSupershovelDuration;
    /**
     * RegenerationEarth reads a Title and a Duration but no Power, so no power field exists for
     * it.
     */
    public String eventRegenerationEarthTitle;
    public int eventRegenerationEarthDuration;
    /**
     * Switch reads only Event.Switch.Title; no Duration or Power key is looked up and no field
     * holds one.
     */
    public String eventSwitchTitle;
    public String eventExperienceEarthTitle;
    /**
     * ExperienceEarth's Duration must be a plain integer such as "30", which is stored as 30.
     */
    public int eventExperienceEarthDuration;

    // --- Teams ---
    public String teamsBlue;
    /**
     * Team names are read from Teams.Blue through Teams.Purple in the settings file for all eight
     * colors, whatever team count the setup file holds.
     */
    public String teamsRed;
    public String teamsGreen;
    public String teamsYellow;
    public String teamsOrange;
    public String teamsBlack;
    public String teamsPink;
    public String teamsPurple;

    // --- Event ---
    public String eventLightTitle;
    /**
     * Light reads a Title and a Duration and no Power.
     */
    public int eventLightDuration;
    public String eventBonAppetitTitle;
    public int eventBonAppetitDuration;
    /**
     * BonAppetit, Poison, Speed and Freeze are the four events that read both a Duration and a
     * Power.
     */
    public int eventBonAppetitPower;
    public String eventHalfLifeTitle;
    public String eventBonusChestTitle;
    public String eventInventoryDropTitle;
    public String eventFullLifeTitle;
    public String eventPoisonTitle;
    public int eventPoisonDuration;
    public int eventPoisonPower;
    public String eventExplosionTitle;
    public String eventHalfHeartTitle;
    public String eventSpeedTitle;
    public int eventSpeedDuration;
    public int eventSpeedPower;
    public String eventFreezeTitle;
    public int eventFreezeDuration;
    public int eventFreezePower;
    public String eventSupershovelTitle;

    // --- MySQL ---
    public String mysqlSsl;

    // --- Items ---
    public String joinTeamSelectorItemName;
    /**
     * Item is stored as raw text, while ItemType and ItemSlot beside it are separate keys parsed
     * to int. Each of the three keys is read on its own.
     */
    public String joinTeamSelectorItem;
    public int joinTeamSelectorItemType;
    public int joinTeamSelectorItemSlot;
    /**
     * The start-game item names come from Items.Join.StartGame in the items file, next to the team
     * selector entry under Items.Join.
     */
    public String joinStartGameItemName;
    public String joinStartGameItem;
    public int joinStartGameItemType;
    public int joinStartGameItemSlot;
    /**
     * Read from Items.Spectator.Teleporter.ItemName, the only entry under the Spectator section of
     * the items file.
     */
    public String spectatorTeleporterItemName;
    public String spectatorTeleporterItem;
    public int spectatorTeleporterItemType;
    public int spectatorTeleporterItemSlot;
    /**
     * Read from Items.Achievements in the items file, a different file from the Achievements
     * section of the inventories file that supplies the achievement menu texts.
     */
    public String achievementsItemName;
    public String achievementsItem;
    public int achievementsItemType;
    public int achievementsItemSlot;
    /**
     * The leave item reads the same four keys as the other single items: ItemName, Item, ItemType
     * and ItemSlot.
     */
    public String leaveItemName;
    public String leaveItem;
    public int leaveItemType;
    public int leaveItemSlot;

    /**
     * The nine equipment entries are numbered 1 to 9 in both field names and keys, from
     * Items.Equipment.1 to Items.Equipment.9.
     */
    public String equipment1ItemName;
    public String equipment1Item;
    public int equipment1ItemType;
    public int equipment1ItemSlot;
    /**
     * Parsed as any plain integer with no range applied, so "64" is stored as 64, and "0" or "-3"
     * are stored as given.
     */
    public int equipment1Amount;
    /**
     * Enchantment levels are plain ints; "0" is read like any other number and stored as 0.
     */
    public int equipment1EnchantDamage;
    public int equipment1EnchantDigSpeed;
    public int equipment1EnchantDurability;
    public String equipment2ItemName;
    public String equipment2Item;
    public int equipment2ItemType;
    public int equipment2ItemSlot;
    public int equipment2Amount;
    public int equipment2EnchantDamage;
    public int equipment2EnchantDigSpeed;
    public int equipment2EnchantDurability;
    public String equipment3ItemName;
    public String equipment3Item;
    public int equipment3ItemType;
    public int equipment3ItemSlot;
    public int equipment3Amount;
    /**
     * Equipment 3 has no Damage field in this block; its Damage value is held in
     * equipment3EnchantDamage, which is declared after the setup fields.
     */
    public int equipment3EnchantDigSpeed;
    public int equipment3EnchantDurability;
    public String equipment4ItemName;
    public String equipment4Item;
    public int equipment4ItemType;
    public int equipment4ItemSlot;
    public int equipment4Amount;
    public int equipment4EnchantDamage;
    public int equipment4EnchantDigSpeed;
    public int equipment4EnchantDurability;
    public String equipment5ItemName;
    public String equipment5Item;
    public int equipment5ItemType;
    public int equipment5ItemSlot;
    public int equipment5Amount;
    public int equipment5EnchantDamage;
    public int equipment5EnchantDigSpeed;
    public int equipment5EnchantDurability;
    public String equipment6ItemName;
    public String equipment6Item;
    public int equipment6ItemType;
    public int equipment6ItemSlot;
    public int equipment6Amount;
    public int equipment6EnchantDamage;
    public int equipment6EnchantDigSpeed;
    public int equipment6EnchantDurability;
    public String equipment7ItemName;
    public String equipment7Item;
    public int equipment7ItemType;
    public int equipment7ItemSlot;
    public int equipment7Amount;
    public int equipment7EnchantDamage;
    public int equipment7EnchantDigSpeed;
    public int equipment7EnchantDurability;
    public String equipment8ItemName;
    public String equipment8Item;
    public int equipment8ItemType;
    public int equipment8ItemSlot;
    public int equipment8Amount;
    public int equipment8EnchantDamage;
    public int equipment8EnchantDigSpeed;
    public int equipment8EnchantDurability;
    public String equipment9ItemName;
    public String equipment9Item;
    public int equipment9ItemType;
    public int equipment9ItemSlot;
    public int equipment9Amount;
    public int equipment9EnchantDamage;
    public int equipment9EnchantDigSpeed;
    public int equipment9EnchantDurability;
    /**
     * The armor fields hold no type, slot or amount values.
     */
    public String helmetItemName;
    /**
     * Raw text from Items.Helmet.Item; no replacement is applied to it.
     */
    public String helmetItem;
    /**
     * ProtectionProjectile is its own key beside Protection, not nested below it, so
     * Enchant.Protection and Enchant.ProtectionProjectile are looked up separately.
     */
    public int helmetEnchantProtection;
    public int helmetEnchantProtectionProjectile;
    public int helmetEnchantDurability;
    /**
     * Chestplate, leggings and boots each repeat the helmet's five keys under their own section
     * name in the items file.
     */
    public String chestplateItemName;
    public String chestplateItem;
    public int chestplateEnchantProtection;
    public int chestplateEnchantProtectionProjectile;
    public int chestplateEnchantDurability;
    public String leggingsItemName;
    public String leggingsItem;
    public int leggingsEnchantProtection;
    public int leggingsEnchantProtectionProjectile;
    public int leggingsEnchantDurability;
    /**
     * Boots are the last armor piece and the last entry read from the items file.
     */
    public String bootsItemName;

    public String bootsItem;
    public int bootsEnchantProtection;
    public int bootsEnchantProtectionProjectile;
    public int bootsEnchantDurability;

    // --- Settings ---
    public String backToLobby;
    /**
     * mapName and mapBuilder come from Map.Name and Map.Builder. A name "Pit &a1" is stored as
     * "Pit &a1", because no color conversion runs on them.
     */
    public String mapName;
    public String mapBuilder;
    /**
     * These five names come from the settings file and are separate from the ItemName texts of the
     * inventories file. Both sets are read and held independently.
     */
    public String achievementFirstBloodName;
    public String achievementFirstDeathName;
    public String achievementQuickGameName;
    public String achievementThatWasCloseName;
    public String achievementBestManName;

    /**
     * Read from Event.Timer.New after all achievement names and before any event title.
     */
    public int eventTimerNew;

    /**
     * Read from Event.Timer.Start right after the New timer. Values such as "0" or "-5" are stored
     * exactly as parsed.
     */
    public int eventTimerStart;

    // --- Setup ---
    public int setup;
    /**
     * Filled from the setup file's "Teams" key.
     */
    public int teamCount;
    /**
     * Filled from the setup file's PlayersPerTeam key. Like the other setup numbers, "2" is stored
     * as 2, while "two" aborts construction.
     */
    public int playersPerTeam;
    public int playersToStart;
    /**
     * Raw text of the Lobby key in the setup file. If the key is absent, the field is null and
     * construction continues.
     */
    public String lobby;
    public String hologram;
    public String spectator;
    /**
     * Kept as text rather than a boolean, so "true" and "TRUE" are stored as two different
     * strings.
     */
    public String settingsAutoLapis;
    public String settingsAutoTnt;
    public String settingsSpecGamemode;
    /**
     * Raw text from Settings.Actionbar, read in the same way as the other Settings entries of the
     * setup file.
     */
    public String settingsActionbar;
    public String settingsPvpCooldown;
    public String settingsTablist;

    /**
     * Like every int field, it holds 0 until the initializer assigns the value parsed from
     * Items.Equipment.3.Enchant.Damage.
     */
    public int equipment3EnchantDamage;

    { // Loads every value from the configuration files
        // Only the "&" color codes are converted here; placeholders such as %ae% and a "//" are
        // left as typed. One space is appended, so "&7[&eMC&7]" becomes "§7[§eMC§7] " and message
        // text can follow it directly.
        this.prefix = Main.instance.messagesConfig.getString("Prefix").replace("&", "§") + " ";
        // Each translated message goes through the same chain of literal String.replace calls, and
        // each call swaps every occurrence. "&" becomes the section sign used for color codes, and
        // %ae%, %oe%, %ue%, %x%, %aright%, %aleft% and %<3% become their characters. Finally "//"
        // becomes a line break, so "&6Gr%ue%n//Team" turns into "§6Grün\nTeam". Because every "&"
        // is converted, such a message can never show a literal ampersand, and any "//" in it
        // always turns into a line break. If getString yields null for an absent key, the first
        // replace throws a NullPointerException and the whole object fails to build. The same
        // holds for every chained line below.
        this.noPermission = Main.instance.messagesConfig.getString("NoPermission").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        // Messages-file texts are loaded in the order written here, so a missing
        // GameAlreadyStarted key stops the load before GameNotStarted is even looked up.
        this.gameAlreadyStarted = Main.instance.messagesConfig.getString("GameAlreadyStarted").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.gameNotStarted = Main.instance.messagesConfig.getString("GameNotStarted").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.dirtCleared = Main.instance.messagesConfig.getString("DirtCleared").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.kill = Main.instance.messagesConfig.getString("Kill").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.death = Main.instance.messagesConfig.getString("Death").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        // Only whole tokens match: "%%ae%" becomes "%ä", since the leading "%" starts no known
        // placeholder and stays in the result.
        this.remainingPlayers = Main.instance.messagesConfig.getString("RemainingPlayers").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.teamEliminated = Main.instance.messagesConfig.getString("TeamEliminated").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        // An entry "&6%aright% Win %aleft%" becomes "§6» Win «", with each arrow placeholder
        // swapped for its character.
        this.teamWin = Main.instance.messagesConfig.getString("TeamWin").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.playerJoin = Main.instance.messagesConfig.getString("PlayerJoin").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.playerQuit = Main.instance.messagesConfig.getString("PlayerQuit").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.playerQuitInGame = Main.instance.messagesConfig.getString("PlayerQuitInGame").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        // An empty entry stays empty, because no replace changes an empty string; only an absent
        // key leads to the failure.
        this.noJoinPossible = Main.instance.messagesConfig.getString("NoJoinPossible").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.teamJoined = Main.instance.messagesConfig.getString("TeamJoined").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.teamAlreadyJoined = Main.instance.messagesConfig.getString("TeamAlreadyJoined").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.teamFull = Main.instance.messagesConfig.getString("TeamFull").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.movedInTeam = Main.instance.messagesConfig.getString("MovedInTeam").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        // The heart placeholder is part of this chain, so "&cI %<3% you" becomes "§cI ❤ you".
        this.achievementUnlocked = Main.instance.messagesConfig.getString("AchievementUnlocked").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        // Dots in a key address nested sections of the configuration file, so
        // "VIPKick.Server.Full" is the Full entry under Server under VIPKick.
        this.vipKickServerFull = Main.instance.messagesConfig.getString("VIPKick.Server.Full").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        // FullVIP is read right after Full and before KickedByVIP. If the whole VIPKick section is
        // missing, the read of VIPKick.Server.Full already fails.
        this.vipKickServerFullVip = Main.instance.messagesConfig.getString("VIPKick.Server.FullVIP").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.vipKickKickedByVip = Main.instance.messagesConfig.getString("VIPKick.KickedByVIP").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        // BuildMode.On and BuildMode.Off are two keys of one section, and both must be present.
        this.buildModeOn = Main.instance.messagesConfig.getString("BuildMode.On").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.buildModeOff = Main.instance.messagesConfig.getString("BuildMode.Off").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.countdownLobby = Main.instance.messagesConfig.getString("Countdown.Lobby").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        // "////" becomes two line breaks, "\n\n", because each pair of slashes is consumed
        // separately.
        this.countdownRestart = Main.instance.messagesConfig.getString("Countdown.Restart").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        // Chat formats get the color and placeholder replacements but not the "//" step, so two
        // slashes typed here stay two slashes.
        this.chatLobbyRestart = Main.instance.messagesConfig.getString("Chat.LobbyRestart").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // "&&" becomes "§§", because each ampersand is replaced on its own and nothing escapes a
        // doubled one.
        this.chatTeam = Main.instance.messagesConfig.getString("Chat.Team").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.chatGlobal = Main.instance.messagesConfig.getString("Chat.Global").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.chatSpectator = Main.instance.messagesConfig.getString("Chat.Spectator").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Stats.Lines keeps the "//" step, so an entry "&eKills: //&eDeaths: " turns into the two
        // lines "§eKills: " and "§eDeaths: " joined by "\n".
        this.statsLines = Main.instance.messagesConfig.getString("Stats.Lines").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.statsNotFound = Main.instance.messagesConfig.getString("Stats.NotFound").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.statsNotOnline = Main.instance.messagesConfig.getString("Stats.NotOnline").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.statsPleaseUse = Main.instance.messagesConfig.getString("Stats.PleaseUse").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        // Hologram lines get no "//" step; each key fills exactly one line, and all seven keys
        // must be present.
        this.hologramLine1 = Main.instance.messagesConfig.getString("Hologram.Line.1").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.hologramLine2 = Main.instance.messagesConfig.getString("Hologram.Line.2").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.hologramLine3 = Main.instance.messagesConfig.getString("Hologram.Line.3").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.hologramLine4 = Main.instance.messagesConfig.getString("Hologram.Line.4").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.hologramLine5 = Main.instance.messagesConfig.getString("Hologram.Line.5").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.hologramLine6 = Main.instance.messagesConfig.getString("Hologram.Line.6").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.hologramLine7 = Main.instance.messagesConfig.getString("Hologram.Line.7").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Header and footer keep the "//" step and so can span several lines, unlike the action
        // bar texts that follow.
        this.tablistHeader = Main.instance.messagesConfig.getString("Tablist.Header").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        this.tablistFooter = Main.instance.messagesConfig.getString("Tablist.Footer").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤").replace("//", "\n");
        // MOTD texts are translated without the "//" step.
        this.motdLobby = Main.instance.messagesConfig.getString("Motd.Lobby").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.motdFull = Main.instance.messagesConfig.getString("Motd.Full").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.motdInGame = Main.instance.messagesConfig.getString("Motd.InGame").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.motdRestart = Main.instance.messagesConfig.getString("Motd.Restart").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // The action bar texts are read in the order Event, Spectator, InTeam, SelectTeam, which
        // differs from their declaration order but does not change any value.
        this.actionbarEvent = Main.instance.messagesConfig.getString("Actionbar.Event").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.actionbarSpectator = Main.instance.messagesConfig.getString("Actionbar.Spectator").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.actionbarInTeam = Main.instance.messagesConfig.getString("Actionbar.InTeam").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.actionbarSelectTeam = Main.instance.messagesConfig.getString("Actionbar.SelectTeam").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Title texts are translated without the "//" step; each title is stored as two separate
        // keys, .1 and .2.
        this.titlePresent1 = Main.instance.messagesConfig.getString("Title.Present.1").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.titlePresent2 = Main.instance.messagesConfig.getString("Title.Present.2").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.titleIntroducing1 = Main.instance.messagesConfig.getString("Title.Introducing.1").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.titleIntroducing2 = Main.instance.messagesConfig.getString("Title.Introducing.2").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.titleDirtCommand1 = Main.instance.messagesConfig.getString("Title.DirtCommand.1").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.titleDirtCommand2 = Main.instance.messagesConfig.getString("Title.DirtCommand.2").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // TeamWin.1 and TeamWin.2 are read as two independent strings; an absent .2 key fails even
        // when .1 is present.
        this.titleTeamWin1 = Main.instance.messagesConfig.getString("Title.TeamWin.1").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.titleTeamWin2 = Main.instance.messagesConfig.getString("Title.TeamWin.2").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.titleWarmup = Main.instance.messagesConfig.getString("Title.Warmup").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Scoreboard texts are translated without the "//" step. The lines are read from the
        // highest number down to 1; since each key fills its own field, this order has no effect
        // on the result.
        this.scoreboardLobbyTitle = Main.instance.messagesConfig.getString("Scoreboard.Lobby.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardLobbyLine6 = Main.instance.messagesConfig.getString("Scoreboard.Lobby.Line.6").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardLobbyLine5 = Main.instance.messagesConfig.getString("Scoreboard.Lobby.Line.5").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardLobbyLine4 = Main.instance.messagesConfig.getString("Scoreboard.Lobby.Line.4").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardLobbyLine3 = Main.instance.messagesConfig.getString("Scoreboard.Lobby.Line.3").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardLobbyLine2 = Main.instance.messagesConfig.getString("Scoreboard.Lobby.Line.2").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardLobbyLine1 = Main.instance.messagesConfig.getString("Scoreboard.Lobby.Line.1").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // The in-game title is read before its nine lines, which then follow from Line.9 down to
        // Line.1.
        this.scoreboardInGameTitle = Main.instance.messagesConfig.getString("Scoreboard.InGame.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardInGameLine9 = Main.instance.messagesConfig.getString("Scoreboard.InGame.Line.9").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardInGameLine8 = Main.instance.messagesConfig.getString("Scoreboard.InGame.Line.8").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardInGameLine7 = Main.instance.messagesConfig.getString("Scoreboard.InGame.Line.7").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardInGameLine6 = Main.instance.messagesConfig.getString("Scoreboard.InGame.Line.6").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardInGameLine5 = Main.instance.messagesConfig.getString("Scoreboard.InGame.Line.5").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardInGameLine4 = Main.instance.messagesConfig.getString("Scoreboard.InGame.Line.4").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardInGameLine3 = Main.instance.messagesConfig.getString("Scoreboard.InGame.Line.3").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardInGameLine2 = Main.instance.messagesConfig.getString("Scoreboard.InGame.Line.2").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardInGameLine1 = Main.instance.messagesConfig.getString("Scoreboard.InGame.Line.1").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // The spectator texts are the last values read from the messages file; reading then moves
        // to the inventories file.
        this.scoreboardSpectatorTitle = Main.instance.messagesConfig.getString("Scoreboard.Spectator.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardSpectatorLine6 = Main.instance.messagesConfig.getString("Scoreboard.Spectator.Line.6").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardSpectatorLine5 = Main.instance.messagesConfig.getString("Scoreboard.Spectator.Line.5").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardSpectatorLine4 = Main.instance.messagesConfig.getString("Scoreboard.Spectator.Line.4").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardSpectatorLine3 = Main.instance.messagesConfig.getString("Scoreboard.Spectator.Line.3").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardSpectatorLine2 = Main.instance.messagesConfig.getString("Scoreboard.Spectator.Line.2").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.scoreboardSpectatorLine1 = Main.instance.messagesConfig.getString("Scoreboard.Spectator.Line.1").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // The inventory texts come from inventoriesConfig, which is reached as a static field of
        // Main rather than through Main.instance. It must be loaded before construction just like
        // the instance-held files.
        this.teleporterTitle = Main.inventoriesConfig.getString("Teleporter.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Achievements.Title here is the inventory title, separate from the Items.Achievements
        // entry read later from the items file.
        this.achievementsTitle = Main.inventoriesConfig.getString("Achievements.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // The item entry is stored as raw text with no translation. Nothing is called on the
        // result, so if getString returns null for an absent key, the field stays null and
        // construction still continues. The same holds for every plain getString line below.
        this.achievementsLockedItem = Main.inventoriesConfig.getString("Achievements.Locked.Item");
        // Numbers are read as text, parsed with Integer.valueOf and unboxed into the int field.
        // The text must be a plain decimal integer: "4" works, while "4.0", "four" or a null from
        // an absent key throw NumberFormatException and abort construction. The same applies to
        // every Integer.valueOf line below.
        this.achievementsLockedItemType = Integer.valueOf(Main.inventoriesConfig.getString("Achievements.Locked.ItemType"));
        // The unlocked item text is raw, like the locked one, and both are read before any
        // achievement's own slot.
        this.achievementsUnlockedItem = Main.inventoriesConfig.getString("Achievements.Unlocked.Item");
        this.achievementsUnlockedItemType = Integer.valueOf(Main.inventoriesConfig.getString("Achievements.Unlocked.ItemType"));
        // Each achievement reads one ItemSlot, plus a separate ItemName and Lore for its Locked
        // and its Unlocked state.
        this.firstBloodItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("Achievements.FirstBlood.ItemSlot"));
        // Lore texts are translated without the "//" step, so a "//" here stays as typed.
        this.firstBloodLockedItemName = Main.inventoriesConfig.getString("Achievements.FirstBlood.Locked.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.firstBloodLockedLore = Main.inventoriesConfig.getString("Achievements.FirstBlood.Locked.Lore").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.firstBloodUnlockedItemName = Main.inventoriesConfig.getString("Achievements.FirstBlood.Unlocked.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.firstBloodUnlockedLore = Main.inventoriesConfig.getString("Achievements.FirstBlood.Unlocked.Lore").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Each ItemSlot is read before the matching Locked and Unlocked texts, so an invalid
        // FirstDeath slot stops construction before its names are read.
        this.firstDeathItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("Achievements.FirstDeath.ItemSlot"));
        this.firstDeathLockedItemName = Main.inventoriesConfig.getString("Achievements.FirstDeath.Locked.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.firstDeathLockedLore = Main.inventoriesConfig.getString("Achievements.FirstDeath.Locked.Lore").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.firstDeathUnlockedItemName = Main.inventoriesConfig.getString("Achievements.FirstDeath.Unlocked.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.firstDeathUnlockedLore = Main.inventoriesConfig.getString("Achievements.FirstDeath.Unlocked.Lore").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.quickGameItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("Achievements.QuickGame.ItemSlot"));
        this.quickGameLockedItemName = Main.inventoriesConfig.getString("Achievements.QuickGame.Locked.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.quickGameLockedLore = Main.inventoriesConfig.getString("Achievements.QuickGame.Locked.Lore").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.quickGameUnlockedItemName = Main.inventoriesConfig.getString("Achievements.QuickGame.Unlocked.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.quickGameUnlockedLore = Main.inventoriesConfig.getString("Achievements.QuickGame.Unlocked.Lore").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.thatWasCloseItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("Achievements.ThatWasClose.ItemSlot"));
        this.thatWasCloseLockedItemName = Main.inventoriesConfig.getString("Achievements.ThatWasClose.Locked.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.thatWasCloseLockedLore = Main.inventoriesConfig.getString("Achievements.ThatWasClose.Locked.Lore").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.thatWasCloseUnlockedItemName = Main.inventoriesConfig.getString("Achievements.ThatWasClose.Unlocked.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.thatWasCloseUnlockedLore = Main.inventoriesConfig.getString("Achievements.ThatWasClose.Unlocked.Lore").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // BestMan is the last of the five achievements; after its four texts, the team selector
        // section is read.
        this.bestManItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("Achievements.BestMan.ItemSlot"));
        this.bestManLockedItemName = Main.inventoriesConfig.getString("Achievements.BestMan.Locked.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.bestManLockedLore = Main.inventoriesConfig.getString("Achievements.BestMan.Locked.Lore").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.bestManUnlockedItemName = Main.inventoriesConfig.getString("Achievements.BestMan.Unlocked.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.bestManUnlockedLore = Main.inventoriesConfig.getString("Achievements.BestMan.Unlocked.Lore").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Team selector texts come from the same inventories file and are translated without the
        // "//" step.
        this.teamSelectorTitle = Main.inventoriesConfig.getString("TeamSelector.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // The selector ItemName gets the same chain as the title, so "&%ae%" becomes "§%ae%" and
        // then "§ä".
        this.teamSelectorItemName = Main.inventoriesConfig.getString("TeamSelector.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.teamSelectorLoreTakenTeam = Main.inventoriesConfig.getString("TeamSelector.Lore.TakenTeam").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.teamSelectorLoreFreeTeam = Main.inventoriesConfig.getString("TeamSelector.Lore.FreeTeam").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Slots are read separately for the 2-, 4- and 8-team layouts, so a color can sit at a
        // different slot in each layout. All fourteen keys are parsed on every load, even when
        // only one layout is in use, and any one that is absent or non-numeric stops construction.
        this.teams2BlueItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("TeamSelector.Teams.2.Blue.ItemSlot"));
        // Slot values are not checked against any inventory size, so a slot written as "100" is
        // stored as 100.
        this.teams2RedItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("TeamSelector.Teams.2.Red.ItemSlot"));
        // The 4-team block reads Blue, Red, Green and Yellow in that order, independently of the
        // 2-team values above.
        this.teams4BlueItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("TeamSelector.Teams.4.Blue.ItemSlot"));
        this.teams4RedItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("TeamSelector.Teams.4.Red.ItemSlot"));
        this.teams4GreenItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("TeamSelector.Teams.4.Green.ItemSlot"));
        this.teams4YellowItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("TeamSelector.Teams.4.Yellow.ItemSlot"));
        // The 8-team block reads the same four colors first, then Orange, Black, Pink and Purple.
        this.teams8BlueItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("TeamSelector.Teams.8.Blue.ItemSlot"));
        this.teams8RedItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("TeamSelector.Teams.8.Red.ItemSlot"));
        this.teams8GreenItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("TeamSelector.Teams.8.Green.ItemSlot"));
        this.teams8YellowItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("TeamSelector.Teams.8.Yellow.ItemSlot"));
        this.teams8OrangeItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("TeamSelector.Teams.8.Orange.ItemSlot"));
        this.teams8BlackItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("TeamSelector.Teams.8.Black.ItemSlot"));
        this.teams8PinkItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("TeamSelector.Teams.8.Pink.ItemSlot"));
        this.teams8PurpleItemSlot = Integer.valueOf(Main.inventoriesConfig.getString("TeamSelector.Teams.8.Purple.ItemSlot"));
        // The chest title is translated without the "//" step.
        this.chestTitle = Main.inventoriesConfig.getString("Chest.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Item definitions come from itemsConfig on Main.instance. Names are translated, Item
        // stays raw text, and ItemType and ItemSlot must be plain integers.
        this.joinTeamSelectorItemName = Main.instance.itemsConfig.getString("Items.Join.TeamSelector.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«");
        // An absent Item key leaves null here, while an absent ItemType key on the next read
        // throws, so the two neighboring keys differ in how strictly they are required.
        this.joinTeamSelectorItem = Main.instance.itemsConfig.getString("Items.Join.TeamSelector.Item");
        this.joinTeamSelectorItemType = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Join.TeamSelector.ItemType"));
        this.joinTeamSelectorItemSlot = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Join.TeamSelector.ItemSlot"));
        this.joinStartGameItemName = Main.instance.itemsConfig.getString("Items.Join.StartGame.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«");
        this.joinStartGameItem = Main.instance.itemsConfig.getString("Items.Join.StartGame.Item");
        this.joinStartGameItemType = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Join.StartGame.ItemType"));
        this.joinStartGameItemSlot = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Join.StartGame.ItemSlot"));
        this.spectatorTeleporterItemName = Main.instance.itemsConfig.getString("Items.Spectator.Teleporter.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«");
        this.spectatorTeleporterItem = Main.instance.itemsConfig.getString("Items.Spectator.Teleporter.Item");
        this.spectatorTeleporterItemType = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Spectator.Teleporter.ItemType"));
        this.spectatorTeleporterItemSlot = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Spectator.Teleporter.ItemSlot"));
        this.achievementsItemName = Main.instance.itemsConfig.getString("Items.Achievements.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.achievementsItem = Main.instance.itemsConfig.getString("Items.Achievements.Item");
        this.achievementsItemType = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Achievements.ItemType"));
        this.achievementsItemSlot = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Achievements.ItemSlot"));
        // The leave item is the last of the five single items; the nine equipment entries follow.
        this.leaveItemName = Main.instance.itemsConfig.getString("Items.Leave.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.leaveItem = Main.instance.itemsConfig.getString("Items.Leave.Item");
        this.leaveItemType = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Leave.ItemType"));
        this.leaveItemSlot = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Leave.ItemSlot"));
        // Each of the nine equipment entries needs ItemName, Item, ItemType, ItemSlot, Amount and
        // the three Enchant levels Damage, DigSpeed and Durability. Every numeric key is parsed
        // unconditionally, so a value has to be written for each enchantment even when it is not
        // wanted.
        this.equipment1ItemName = Main.instance.itemsConfig.getString("Items.Equipment.1.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Raw Item text for equipment 1; only the name beside it is translated.
        this.equipment1Item = Main.instance.itemsConfig.getString("Items.Equipment.1.Item");
        this.equipment1ItemType = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.1.ItemType"));
        this.equipment1ItemSlot = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.1.ItemSlot"));
        // Amount accepts any plain integer with no range applied, so "64" becomes 64 and "0"
        // becomes 0.
        this.equipment1Amount = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.1.Amount"));
        // Damage, DigSpeed and Durability are read in this order for every equipment entry, each
        // from its own key under Enchant.
        this.equipment1EnchantDamage = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.1.Enchant.Damage"));
        this.equipment1EnchantDigSpeed = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.1.Enchant.DigSpeed"));
        this.equipment1EnchantDurability = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.1.Enchant.Durability"));
        // Entry 2 repeats the eight-key layout of entry 1 under Items.Equipment.2.
        this.equipment2ItemName = Main.instance.itemsConfig.getString("Items.Equipment.2.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.equipment2Item = Main.instance.itemsConfig.getString("Items.Equipment.2.Item");
        this.equipment2ItemType = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.2.ItemType"));
        this.equipment2ItemSlot = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.2.ItemSlot"));
        this.equipment2Amount = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.2.Amount"));
        this.equipment2EnchantDamage = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.2.Enchant.Damage"));
        this.equipment2EnchantDigSpeed = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.2.Enchant.DigSpeed"));
        this.equipment2EnchantDurability = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.2.Enchant.Durability"));
        this.equipment3ItemName = Main.instance.itemsConfig.getString("Items.Equipment.3.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.equipment3Item = Main.instance.itemsConfig.getString("Items.Equipment.3.Item");
        this.equipment3ItemType = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.3.ItemType"));
        this.equipment3ItemSlot = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.3.ItemSlot"));
        this.equipment3Amount = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.3.Amount"));
        // This value is declared apart from the other equipment 3 fields, at the end of the field
        // list. It is loaded here in sequence with them; where a field is declared has no effect
        // on when it is read.
        this.equipment3EnchantDamage = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.3.Enchant.Damage"));
        this.equipment3EnchantDigSpeed = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.3.Enchant.DigSpeed"));
        this.equipment3EnchantDurability = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.3.Enchant.Durability"));
        // Entries 4 to 9 follow the same eight reads as entry 1; only the digit in the key
        // changes.
        this.equipment4ItemName = Main.instance.itemsConfig.getString("Items.Equipment.4.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.equipment4Item = Main.instance.itemsConfig.getString("Items.Equipment.4.Item");
        this.equipment4ItemType = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.4.ItemType"));
        this.equipment4ItemSlot = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.4.ItemSlot"));
        this.equipment4Amount = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.4.Amount"));
        this.equipment4EnchantDamage = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.4.Enchant.Damage"));
        this.equipment4EnchantDigSpeed = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.4.Enchant.DigSpeed"));
        this.equipment4EnchantDurability = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.4.Enchant.Durability"));
        this.equipment5ItemName = Main.instance.itemsConfig.getString("Items.Equipment.5.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.equipment5Item = Main.instance.itemsConfig.getString("Items.Equipment.5.Item");
        this.equipment5ItemType = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.5.ItemType"));
        this.equipment5ItemSlot = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.5.ItemSlot"));
        this.equipment5Amount = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.5.Amount"));
        this.equipment5EnchantDamage = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.5.Enchant.Damage"));
        this.equipment5EnchantDigSpeed = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.5.Enchant.DigSpeed"));
        this.equipment5EnchantDurability = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.5.Enchant.Durability"));
        this.equipment6ItemName = Main.instance.itemsConfig.getString("Items.Equipment.6.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.equipment6Item = Main.instance.itemsConfig.getString("Items.Equipment.6.Item");
        this.equipment6ItemType = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.6.ItemType"));
        this.equipment6ItemSlot = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.6.ItemSlot"));
        this.equipment6Amount = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.6.Amount"));
        this.equipment6EnchantDamage = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.6.Enchant.Damage"));
        this.equipment6EnchantDigSpeed = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.6.Enchant.DigSpeed"));
        this.equipment6EnchantDurability = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.6.Enchant.Durability"));
        this.equipment7ItemName = Main.instance.itemsConfig.getString("Items.Equipment.7.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.equipment7Item = Main.instance.itemsConfig.getString("Items.Equipment.7.Item");
        this.equipment7ItemType = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.7.ItemType"));
        this.equipment7ItemSlot = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.7.ItemSlot"));
        this.equipment7Amount = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.7.Amount"));
        this.equipment7EnchantDamage = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.7.Enchant.Damage"));
        this.equipment7EnchantDigSpeed = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.7.Enchant.DigSpeed"));
        this.equipment7EnchantDurability = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.7.Enchant.Durability"));
        this.equipment8ItemName = Main.instance.itemsConfig.getString("Items.Equipment.8.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.equipment8Item = Main.instance.itemsConfig.getString("Items.Equipment.8.Item");
        this.equipment8ItemType = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.8.ItemType"));
        this.equipment8ItemSlot = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.8.ItemSlot"));
        this.equipment8Amount = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.8.Amount"));
        this.equipment8EnchantDamage = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.8.Enchant.Damage"));
        this.equipment8EnchantDigSpeed = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.8.Enchant.DigSpeed"));
        this.equipment8EnchantDurability = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.8.Enchant.Durability"));
        // Entry 9 is the last equipment entry read; the helmet follows.
        this.equipment9ItemName = Main.instance.itemsConfig.getString("Items.Equipment.9.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.equipment9Item = Main.instance.itemsConfig.getString("Items.Equipment.9.Item");
        this.equipment9ItemType = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.9.ItemType"));
        this.equipment9ItemSlot = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.9.ItemSlot"));
        this.equipment9Amount = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.9.Amount"));
        this.equipment9EnchantDamage = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.9.Enchant.Damage"));
        this.equipment9EnchantDigSpeed = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.9.Enchant.DigSpeed"));
        this.equipment9EnchantDurability = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Equipment.9.Enchant.Durability"));
        // Armor pieces read a name, a raw item and three enchantment levels: Protection,
        // ProtectionProjectile and Durability. No ItemType, ItemSlot or Amount keys are read for
        // them.
        this.helmetItemName = Main.instance.itemsConfig.getString("Items.Helmet.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.helmetItem = Main.instance.itemsConfig.getString("Items.Helmet.Item");
        this.helmetEnchantProtection = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Helmet.Enchant.Protection"));
        this.helmetEnchantProtectionProjectile = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Helmet.Enchant.ProtectionProjectile"));
        this.helmetEnchantDurability = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Helmet.Enchant.Durability"));
        // The chestplate repeats the helmet's five reads under Items.Chestplate.
        this.chestplateItemName = Main.instance.itemsConfig.getString("Items.Chestplate.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.chestplateItem = Main.instance.itemsConfig.getString("Items.Chestplate.Item");
        this.chestplateEnchantProtection = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Chestplate.Enchant.Protection"));
        this.chestplateEnchantProtectionProjectile = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Chestplate.Enchant.ProtectionProjectile"));
        this.chestplateEnchantDurability = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Chestplate.Enchant.Durability"));
        this.leggingsItemName = Main.instance.itemsConfig.getString("Items.Leggings.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.leggingsItem = Main.instance.itemsConfig.getString("Items.Leggings.Item");
        this.leggingsEnchantProtection = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Leggings.Enchant.Protection"));
        this.leggingsEnchantProtectionProjectile = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Leggings.Enchant.ProtectionProjectile"));
        this.leggingsEnchantDurability = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Leggings.Enchant.Durability"));
        // The boots read closes the items file; the next read switches to the settings file.
        this.bootsItemName = Main.instance.itemsConfig.getString("Items.Boots.ItemName").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.bootsItem = Main.instance.itemsConfig.getString("Items.Boots.Item");
        this.bootsEnchantProtection = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Boots.Enchant.Protection"));
        this.bootsEnchantProtectionProjectile = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Boots.Enchant.ProtectionProjectile"));
        this.bootsEnchantDurability = Integer.valueOf(Main.instance.itemsConfig.getString("Items.Boots.Enchant.Durability"));
        // settingsConfig is another static field of Main. BackToLobby is kept as raw text with no
        // replacements.
        this.backToLobby = Main.settingsConfig.getString("BackToLobby");
        // Map name and builder get only the placeholder replacements. An "&" stays as typed and is
        // not turned into a color code, and "//" is kept as well.
        this.mapName = Main.settingsConfig.getString("Map.Name").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // A builder text "A & B" stays "A & B", since no "&" conversion runs on it.
        this.mapBuilder = Main.settingsConfig.getString("Map.Builder").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Team display names from the settings file get placeholder replacements only. Neither "&"
        // nor "//" is converted, so color codes written with "&" stay literal.
        this.teamsBlue = Main.settingsConfig.getString("Teams.Blue").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«");
        this.teamsRed = Main.settingsConfig.getString("Teams.Red").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«");
        this.teamsGreen = Main.settingsConfig.getString("Teams.Green").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«");
        this.teamsYellow = Main.settingsConfig.getString("Teams.Yellow").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«");
        this.teamsOrange = Main.settingsConfig.getString("Teams.Orange").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«");
        this.teamsBlack = Main.settingsConfig.getString("Teams.Black").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«");
        this.teamsPink = Main.settingsConfig.getString("Teams.Pink").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«");
        // All eight team names are read every time, whatever the team count in the setup file,
        // which is only read later.
        this.teamsPurple = Main.settingsConfig.getString("Teams.Purple").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«");
        // Achievement display names from the settings file get placeholder replacements only; "&"
        // is not turned into a color code here.
        this.achievementFirstBloodName = Main.settingsConfig.getString("Achievement.FirstBlood.Name").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.achievementFirstDeathName = Main.settingsConfig.getString("Achievement.FirstDeath.Name").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.achievementQuickGameName = Main.settingsConfig.getString("Achievement.QuickGame.Name").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.achievementThatWasCloseName = Main.settingsConfig.getString("Achievement.ThatWasClose.Name").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // BestMan is the last of the five achievement names; the event timers follow.
        this.achievementBestManName = Main.settingsConfig.getString("Achievement.BestMan.Name").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Both event timers must be plain integers.
        this.eventTimerNew = Integer.valueOf(Main.settingsConfig.getString("Event.Timer.New"));
        // Read after Event.Timer.New; the two timers are stored as given, with no comparison
        // between them.
        this.eventTimerStart = Integer.valueOf(Main.settingsConfig.getString("Event.Timer.Start"));
        // Event titles are translated with color codes but without the "//" step. HalfLife,
        // BonusChest, InventoryDrop, FullLife, Explosion, HalfHeart and Switch read only a Title,
        // while the others also read an integer Duration and, for some, an integer Power.
        this.eventLightTitle = Main.settingsConfig.getString("Event.Light.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Light has a Duration key but no Power key.
        this.eventLightDuration = Integer.valueOf(Main.settingsConfig.getString("Event.Light.Duration"));
        this.eventBonAppetitTitle = Main.settingsConfig.getString("Event.BonAppetit.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.eventBonAppetitDuration = Integer.valueOf(Main.settingsConfig.getString("Event.BonAppetit.Duration"));
        // BonAppetit reads Title, Duration and Power, in that order.
        this.eventBonAppetitPower = Integer.valueOf(Main.settingsConfig.getString("Event.BonAppetit.Power"));
        this.eventHalfLifeTitle = Main.settingsConfig.getString("Event.HalfLife.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.eventBonusChestTitle = Main.settingsConfig.getString("Event.BonusChest.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.eventInventoryDropTitle = Main.settingsConfig.getString("Event.InventoryDrop.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.eventFullLifeTitle = Main.settingsConfig.getString("Event.FullLife.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.eventPoisonTitle = Main.settingsConfig.getString("Event.Poison.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Poison reads Duration and then Power; a value "2" is stored as 2.
        this.eventPoisonDuration = Integer.valueOf(Main.settingsConfig.getString("Event.Poison.Duration"));
        this.eventPoisonPower = Integer.valueOf(Main.settingsConfig.getString("Event.Poison.Power"));
        this.eventExplosionTitle = Main.settingsConfig.getString("Event.Explosion.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.eventHalfHeartTitle = Main.settingsConfig.getString("Event.HalfHeart.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.eventSpeedTitle = Main.settingsConfig.getString("Event.Speed.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.eventSpeedDuration = Integer.valueOf(Main.settingsConfig.getString("Event.Speed.Duration"));
        // Speed reads Duration and Power, like Poison and Freeze.
        this.eventSpeedPower = Integer.valueOf(Main.settingsConfig.getString("Event.Speed.Power"));
        this.eventFreezeTitle = Main.settingsConfig.getString("Event.Freeze.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.eventFreezeDuration = Integer.valueOf(Main.settingsConfig.getString("Event.Freeze.Duration"));
        this.eventFreezePower = Integer.valueOf(Main.settingsConfig.getString("Event.Freeze.Power"));
        this.eventSupershovelTitle = Main.settingsConfig.getString("Event.Supershovel.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // Supershovel has a Duration only and no Power.
        this.eventSupershovelDuration = Integer.valueOf(Main.settingsConfig.getString("Event.Supershovel.Duration"));
        this.eventRegenerationEarthTitle = Main.settingsConfig.getString("Event.RegenerationEarth.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.eventRegenerationEarthDuration = Integer.valueOf(Main.settingsConfig.getString("Event.RegenerationEarth.Duration"));
        this.eventSwitchTitle = Main.settingsConfig.getString("Event.Switch.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        this.eventExperienceEarthTitle = Main.settingsConfig.getString("Event.ExperienceEarth.Title").replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
        // ExperienceEarth's Duration is the last value read from the settings file; the setup file
        // follows.
        this.eventExperienceEarthDuration = Integer.valueOf(Main.settingsConfig.getString("Event.ExperienceEarth.Duration"));
        // The setup values come from setupConfig on Main.instance. Setup, the team count, players
        // per team and players to start must all be plain integers.
        this.setup = Integer.valueOf(Main.instance.setupConfig.getString("Setup"));
        // The count is read from the key "Teams" in the setup file. That key holds one number,
        // unlike the Teams section of the settings file, which holds the team names.
        this.teamCount = Integer.valueOf(Main.instance.setupConfig.getString("Teams"));
        // PlayersPerTeam and PlayersToStart are stored as separate numbers; nothing here relates
        // them to each other or to teamCount.
        this.playersPerTeam = Integer.valueOf(Main.instance.setupConfig.getString("PlayersPerTeam"));
        // PlayersToStart is the last setup number; Lobby, Hologram and Spectator follow as raw
        // text.
        this.playersToStart = Integer.valueOf(Main.instance.setupConfig.getString("PlayersToStart"));
        // Lobby, Hologram and Spectator are stored as raw text with no parsing or replacement.
        this.lobby = Main.instance.setupConfig.getString("Lobby");
        this.hologram = Main.instance.setupConfig.getString("Hologram");
        this.spectator = Main.instance.setupConfig.getString("Spectator");
        // These settings are stored as the raw text from the file; nothing here parses, checks or
        // converts them.
        this.settingsAutoLapis = Main.instance.setupConfig.getString("Settings.AutoLapis");
        this.settingsAutoTnt = Main.instance.setupConfig.getString("Settings.AutoTNT");
        this.settingsSpecGamemode = Main.instance.setupConfig.getString("Settings.SpecGamemode");
        this.settingsActionbar = Main.instance.setupConfig.getString("Settings.Actionbar");
        this.settingsPvpCooldown = Main.instance.setupConfig.getString("Settings.PvPCooldown");
        // Settings.Tablist is the last setup entry; only the MySQL SSL entry is read after it.
        this.settingsTablist = Main.instance.setupConfig.getString("Settings.Tablist");
        // This is the last value loaded, so it is only reached when every earlier key was read and
        // parsed without an exception.
        this.mysqlSsl = Main.instance.mysqlConfig.getString("MySQL.SSL");
    }
}
