/*
 * Reads and writes one player's row in the Stats table through MySql, keyed by the player's UUID
 * string. Each getter, setter and adder first calls hasPlayer; when the row is missing it calls
 * ensurePlayer to insert a row of zeros and then calls itself again, so the row exists before any
 * read or UPDATE. Adders and removers read the current value with the matching getter and store
 * the sum or difference with the matching setter, as two separate statements. getRanking orders
 * the whole table by kills to find a player's position.
 */
package de.IxdaRo.MoleCraft.stats;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

public class PlayerStats {

    /**
     * Returns true only when the query yields a row whose UUID column is not SQL NULL; a query
     * error is printed and counts as absent.
     */
    public static boolean hasPlayer(String uuid)
    {
        try
        {
            ResultSet rs = MySql.query("SELECT * FROM  `Stats` WHERE  `UUID` = ?", uuid);
            if (!rs.next()) {
                return false;
            }
            if (rs.getString("UUID") != null) {
                return true;
            }
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Inserts a row with every counter at zero only when hasPlayer finds none, which keeps the
     * other methods from adding a second row for the same uuid.
     */
    public static void ensurePlayer(String uuid)
    {
        if (!hasPlayer(uuid)) {
        	MySql.update("INSERT INTO `Stats`(`UUID`, `DEATHS`, `KILLS`, `GAMESPLAYED`, `GAMESWON`, `MINEDEARTH`) VALUES (?, '0', '0', '0', '0', '0');", uuid);
        }
    }

    /**
     * Reads DEATHS from the player's row, where ResultSet.getInt gives 0 for SQL NULL. For an
     * unknown uuid it inserts the zero row and returns 0; the recursive call's result is not used,
     * but 0 is also the new row's value.
     */
    public static Integer getDeaths(String uuid)
    {
        Integer value = 0;
        if (hasPlayer(uuid)) {
            try
            {
                ResultSet rs = MySql.query("SELECT * FROM Stats WHERE UUID = ?", uuid);
                if ((rs.next()) && (Integer.valueOf(rs.getInt("DEATHS")) == null)) {}
                value = rs.getInt("DEATHS");
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
        } else {
            ensurePlayer(uuid);
            getDeaths(uuid);
        }
        return value;
    }

    public static void setDeaths(String uuid, Integer amount)
    {
        if (hasPlayer(uuid)) {
            // The amount is placed into the SQL text as a quoted literal, which MySQL converts to
            // the int column, while the uuid is bound as a parameter.
            MySql.update("UPDATE Stats SET DEATHS= '" + amount + "' WHERE UUID= ?;", uuid);
        } else {
            ensurePlayer(uuid);
            setDeaths(uuid, amount);
        }
    }

    public static void addDeaths(String uuid, Integer amount)
    {
        if (hasPlayer(uuid)) {
            // Example: with DEATHS at 4, addDeaths(uuid, 2) reads 4 and writes 6.
            setDeaths(uuid, Integer.valueOf(getDeaths(uuid).intValue() + amount.intValue()));
        } else {
            ensurePlayer(uuid);
            addDeaths(uuid, amount);
        }
    }

    public static void removeDeaths(String uuid, Integer amount)
    {
        if (hasPlayer(uuid)) {
            // There is no lower bound: with DEATHS at 1, removeDeaths(uuid, 3) stores -2.
            setDeaths(uuid, Integer.valueOf(getDeaths(uuid).intValue() - amount.intValue()));
        } else {
            ensurePlayer(uuid);
            removeDeaths(uuid, amount);
        }
    }
    
    /**
     * Same read pattern as getDeaths, on the KILLS column.
     */
    public static Integer getKills(String uuid)
    {
        Integer value = 0;
        if (hasPlayer(uuid)) {
            try
            {
                ResultSet rs = MySql.query("SELECT * FROM Stats WHERE UUID = ?", uuid);
                if ((rs.next()) && (Integer.valueOf(rs.getInt("KILLS")) == null)) {}
                value = rs.getInt("KILLS");
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
        } else {
            ensurePlayer(uuid);
            getKills(uuid);
        }
        return value;
    }

    public static void setKills(String uuid, Integer amount)
    {
        if (hasPlayer(uuid)) {
            MySql.update("UPDATE Stats SET KILLS= '" + amount + "' WHERE UUID= ?;", uuid);
        } else {
            ensurePlayer(uuid);
            setKills(uuid, amount);
        }
    }

    public static void addKills(String uuid, Integer amount)
    {
        if (hasPlayer(uuid)) {
            // Example: with KILLS at 5, addKills(uuid, 2) writes 7.
            setKills(uuid, Integer.valueOf(getKills(uuid).intValue() + amount.intValue()));
        } else {
            ensurePlayer(uuid);
            addKills(uuid, amount);
        }
    }

    public static void removeKills(String uuid, Integer amount)
    {
        if (hasPlayer(uuid)) {
            setKills(uuid, Integer.valueOf(getKills(uuid).intValue() - amount.intValue()));
        } else {
            ensurePlayer(uuid);
            removeKills(uuid, amount);
        }
    }
    
    /**
     * Same read pattern as getDeaths, on the GAMESPLAYED column.
     */
    public static Integer getGamesPlayed(String uuid)
    {
        Integer value = 0;
        if (hasPlayer(uuid)) {
            try
            {
                ResultSet rs = MySql.query("SELECT * FROM Stats WHERE UUID = ?", uuid);
                if ((rs.next()) && (Integer.valueOf(rs.getInt("GAMESPLAYED")) == null)) {}
                value = rs.getInt("GAMESPLAYED");
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
        } else {
            ensurePlayer(uuid);
            getGamesPlayed(uuid);
        }
        return value;
    }

    public static void setGamesPlayed(String uuid, Integer amount)
    {
        if (hasPlayer(uuid)) {
            MySql.update("UPDATE Stats SET GAMESPLAYED= '" + amount + "' WHERE UUID= ?;", uuid);
        } else {
            ensurePlayer(uuid);
            setGamesPlayed(uuid, amount);
        }
    }

    public static void addGamesPlayed(String uuid, Integer amount)
    {
        if (hasPlayer(uuid)) {
            setGamesPlayed(uuid, Integer.valueOf(getGamesPlayed(uuid).intValue() + amount.intValue()));
        } else {
            ensurePlayer(uuid);
            addGamesPlayed(uuid, amount);
        }
    }
    
    /**
     * Same read pattern as getDeaths, on the GAMESWON column.
     */
    public static Integer getGamesWon(String uuid)
    {
        Integer value = 0;
        if (hasPlayer(uuid)) {
            try
            {
                ResultSet rs = MySql.query("SELECT * FROM Stats WHERE UUID = ?", uuid);
                if ((rs.next()) && (Integer.valueOf(rs.getInt("GAMESWON")) == null)) {}
                value = rs.getInt("GAMESWON");
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
        } else {
            ensurePlayer(uuid);
            getGamesWon(uuid);
        }
        return value;
    }
    
    public static void setGamesWon(String uuid, Integer amount)
    {
        if (hasPlayer(uuid)) {
        	MySql.update("UPDATE Stats SET GAMESWON= '" + amount + "' WHERE UUID= ?;", uuid);
        } else {
            ensurePlayer(uuid);
            setGamesWon(uuid, amount);
        }
    }
    
    public static void addGamesWon(String uuid, Integer amount)
    {
        if (hasPlayer(uuid)) {
            // The sum auto-unboxes both Integers, so a null amount throws NullPointerException
            // here.
            setGamesWon(uuid, getGamesWon(uuid) + amount);
        } else {
            ensurePlayer(uuid);
            addGamesWon(uuid, amount);
        }
    }

    /**
     * Same read pattern as getDeaths, on the MINEDEARTH column.
     */
    public static Integer getMinedEarth(String uuid)
    {
        Integer value = 0;
        if (hasPlayer(uuid)) {
            try
            {
                ResultSet rs = MySql.query("SELECT * FROM Stats WHERE UUID = ?", uuid);
                if ((rs.next()) && (Integer.valueOf(rs.getInt("MINEDEARTH")) == null)) {}
                value = rs.getInt("MINEDEARTH");
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
        } else {
            ensurePlayer(uuid);
            getMinedEarth(uuid);
        }
        return value;
    }

    public static void setMinedEarth(String uuid, Integer amount)
    {
        if (hasPlayer(uuid)) {
        	MySql.update("UPDATE Stats SET MINEDEARTH= '" + amount + "' WHERE UUID= ?;", uuid);
        } else {
            ensurePlayer(uuid);
            setMinedEarth(uuid, amount);
        }
    }

    public static void addMinedEarth(String uuid, Integer amount)
    {
        if (hasPlayer(uuid)) {
            setMinedEarth(uuid, getMinedEarth(uuid) + amount);
        } else {
            ensurePlayer(uuid);
            addMinedEarth(uuid, amount);
        }
    }

    /**
     * Counts rows in descending KILLS order until it reaches the given uuid, giving a 1-based
     * position: with kills 9, 7 and 4 and the player holding 7, the result is 2. Players with
     * equal kills come in whatever order the database returns. An unknown uuid yields the total
     * row count and an empty table yields 0.
     */
    public static Integer getRanking(String uuid)
    {
        ResultSet rs = MySql.query("SELECT * FROM Stats ORDER BY KILLS DESC");
        Integer rank = 0;
        try
        {
            while (rs.next())
            {
            	rank = rank+1;
                // Parsing and reprinting puts the stored value in the lowercase canonical form
                // that UUID.toString produces, so it matches strings built from
                // Player.getUniqueId().toString(); a stored value that is not a valid UUID makes
                // fromString throw IllegalArgumentException.
                String rowUuid = UUID.fromString(rs.getString("UUID")).toString();
                if (rowUuid.equals(uuid))
                {
                    break;
                }
            }
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
       return rank;
    }

}
