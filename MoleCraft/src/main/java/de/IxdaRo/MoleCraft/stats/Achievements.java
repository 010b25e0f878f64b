/*
 * Reads and writes per-player achievement counters in the MySQL table Achievements, keyed by UUID,
 * with one integer column per achievement. Each getter and setter first calls exists. When no row
 * is found, it calls createRow, which inserts a row with every column set to '0', and then calls
 * itself again. SQL is built as text: the UUID goes through escape and the value is concatenated
 * as a quoted literal. On SQLException, exists returns false and getters return 0.
 */
package de.IxdaRo.MoleCraft.stats;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Achievements {

	// Escapes a value for use inside a single-quoted SQL literal
	private static String escape(String value) {
		// With null, the concatenated query contains the text 'null'.
		if(value == null) {
			return null;
		}
		// For example, a'b\c becomes a''b\\c.
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	public static boolean exists(String uuid) {
		
		try {
			// Selects every column of the row matching the escaped UUID.
			ResultSet rs = MySql.query("SELECT * FROM  `Achievements` WHERE  `UUID` = '" + escape(uuid) + "'");
			
			// A row counts as existing only if it is present and its UUID column is non-null.
			if(!rs.next()){   
				return false;
				} else 
					{
				if(rs.getString("UUID") != null){
				return true;	
				} 
				return false;
			  }

		}catch(SQLException e) {
    	e.printStackTrace();
			return false;
		  }
	}
	
	public static void createRow(String uuid) {
		
		// The exists check keeps repeated calls from inserting a second row for the same UUID.
		if(!exists(uuid)) {
			
			// The column list and the VALUES list both have 19 entries: the UUID followed by 18
			// achievement columns, all starting at '0'.
			MySql.update("INSERT INTO `Achievements`(`UUID`, `FIRSTBLOOD`, `FIRSTDEATH`," +
					" `QUICKGAME`, `THATWASCLOSE`, `BESTMAN`, `SNIPER`, `WIZARD`, `FAIRPLAY`," +
					" `BURNED`, `ICANFLY`, `FIRSTBLOCK`, `MOLE`, `MURDERER`, `FULLLIFE`," +
					" `DONOTTOUCH`, `SPADE`, `SPIDER`, `REVERSEMOLE`) VALUES ('" + escape(uuid) + "', " +
					"'0', '0', '0', '0', '0', '0', '0', '0', '0', '0'," +
					" '0', '0', '0', '0', '0', '0', '0', '0');");
		}
	}
	

	// First Blood
	
	public static Integer getFirstBlood(String uuid) {
		
		// Stays 0 when no row exists or the query fails.
		Integer i = 0;
		
		if(exists(uuid)) {
		
			try {
				ResultSet rs = MySql.query("SELECT * FROM Achievements WHERE UUID = '" + escape(uuid) + "'");
				// Only rs.next() has an effect here: it moves the cursor onto the row so the
				// getInt below can read it. Integer.valueOf never yields null, so the body never
				// runs.
				if(rs.next() && Integer.valueOf(rs.getInt("FIRSTBLOOD")) == null) {
					
				}
				
				// JDBC getInt returns 0 for an SQL NULL.
				i = rs.getInt("FIRSTBLOOD");
				
			}catch(SQLException e) {
		    	e.printStackTrace();
		   }
		  
		} else{
			
			// Inserts the missing row; the recursive call then finds it through exists.
			createRow(uuid);
			
			getFirstBlood(uuid);
		}
		
		return i;
	}
	
	public static void setFirstBlood(String uuid, Integer value) {
		
		if(exists(uuid)) {
			
			// The value is concatenated as text, so a null Integer is written as the text 'null'.
			MySql.update("UPDATE Achievements SET FIRSTBLOOD= '" + value + "' WHERE UUID= '" + escape(uuid) + "';");
		
		} else{
			
			createRow(uuid);
			
			// Once createRow has inserted the row, the recursive call takes the UPDATE branch.
			setFirstBlood(uuid, value);
		}

	}
	
	// First Death
	
		public static Integer getFirstDeath(String uuid) {
			
			// Same steps as getFirstBlood, on the FIRSTDEATH column.
			Integer i = 0;
			
			if(exists(uuid)) {
			
				try {
					ResultSet rs = MySql.query("SELECT * FROM Achievements WHERE UUID = '" + escape(uuid) + "'");
					if(rs.next() && Integer.valueOf(rs.getInt("FIRSTDEATH")) == null) {
						
					}
					
					// getInt returns 0 for an SQL NULL.
					i = rs.getInt("FIRSTDEATH");
					
				}catch(SQLException e) {
			    	e.printStackTrace();
			   }
			  
			} else{
				
				createRow(uuid);
				
				getFirstDeath(uuid);
			}
			
			return i;
		}
		
		public static void setFirstDeath(String uuid, Integer value) {
			
			if(exists(uuid)) {
				
				// Same string-built UPDATE as setFirstBlood, writing FIRSTDEATH.
				MySql.update("UPDATE Achievements SET FIRSTDEATH= '" + value + "' WHERE UUID= '" + escape(uuid) + "';");
			
			} else{
				
				createRow(uuid);
				
				setFirstDeath(uuid, value);
			}

		}
		
		// Quick Game
		
		public static Integer getQuickGame(String uuid) {
			
			// Same steps as getFirstBlood, on the QUICKGAME column.
			Integer i = 0;
			
			if(exists(uuid)) {
			
				try {
					ResultSet rs = MySql.query("SELECT * FROM Achievements WHERE UUID = '" + escape(uuid) + "'");
					if(rs.next() && Integer.valueOf(rs.getInt("QUICKGAME")) == null) {
						
					}
					
					i = rs.getInt("QUICKGAME");
					
				}catch(SQLException e) {
			    	e.printStackTrace();
			   }
			  
			} else{
				
				createRow(uuid);
				
				getQuickGame(uuid);
			}
			
			return i;
		}
		
		public static void setQuickGame(String uuid, Integer value) {
			
			if(exists(uuid)) {
				
				// Writes QUICKGAME; a missing row is inserted first and the method calls itself
				// again.
				MySql.update("UPDATE Achievements SET QUICKGAME= '" + value + "' WHERE UUID= '" + escape(uuid) + "';");
			
			} else{
				
				createRow(uuid);
				
				setQuickGame(uuid, value);
			}

		}
		
		// That was close!
		
		public static Integer getThatWasClose(String uuid) {
			
			// Same steps as getFirstBlood, on the THATWASCLOSE column.
			Integer i = 0;
			
			if(exists(uuid)) {
			
				try {
					ResultSet rs = MySql.query("SELECT * FROM Achievements WHERE UUID = '" + escape(uuid) + "'");
					if(rs.next() && Integer.valueOf(rs.getInt("THATWASCLOSE")) == null) {
						
					}
					
					i = rs.getInt("THATWASCLOSE");
					
				}catch(SQLException e) {
			    	e.printStackTrace();
			   }
			  
			} else{
				
				createRow(uuid);
				
				getThatWasClose(uuid);
			}
			
			return i;
		}
		
		public static void setThatWasClose(String uuid, Integer value) {
			
			if(exists(uuid)) {
				
				// Writes THATWASCLOSE in the same way as the other setters.
				MySql.update("UPDATE Achievements SET THATWASCLOSE= '" + value + "' WHERE UUID= '" + escape(uuid) + "';");
			
			} else{
				
				createRow(uuid);
				
				setThatWasClose(uuid, value);
			}

		}
		
		// Best Man
		
		public static Integer getBestMan(String uuid) {
			
			// Same steps as getFirstBlood, on the BESTMAN column.
			Integer i = 0;
			
			if(exists(uuid)) {
			
				try {
					ResultSet rs = MySql.query("SELECT * FROM Achievements WHERE UUID = '" + escape(uuid) + "'");
					if(rs.next() && Integer.valueOf(rs.getInt("BESTMAN")) == null) {
						
					}
					
					i = rs.getInt("BESTMAN");
					
				}catch(SQLException e) {
			    	e.printStackTrace();
			   }
			  
			} else{
				
				createRow(uuid);
				
				getBestMan(uuid);
			}
			
			return i;
		}
		
		public static void setBestMan(String uuid, Integer value) {
			
			if(exists(uuid)) {
				
				// Writes BESTMAN; like every setter here, it expects the row to exist already.
				MySql.update("UPDATE Achievements SET BESTMAN= '" + value + "' WHERE UUID= '" + escape(uuid) + "';");
			
			} else{
				
				// Creates the row, then the recursive call performs the UPDATE.
				createRow(uuid);
				
				setBestMan(uuid, value);
			}

		}
		

}
