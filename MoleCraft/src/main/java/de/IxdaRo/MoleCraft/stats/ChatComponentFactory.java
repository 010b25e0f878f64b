/*
 * Builds chat component objects from plain text by reflection on the server's internal
 * IChatBaseComponent class. A static initializer looks up a method a(String) on the first nested
 * class of that type. createTextComponent then wraps the text as a JSON text object and invokes
 * that method.
 */
package de.IxdaRo.MoleCraft.stats;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

class ChatComponentFactory {

	  private static final Logger logger = Logger
	      .getLogger(ChatComponentFactory.class.getName());

	  static final Class componentClass =
	      Hologram.getNmsClass("IChatBaseComponent");

	  /**
	   * Stays null if the lookup fails, and createTextComponent then throws a
	   * NullPointerException.
	   */
	  private static Method jsonMethod = null;
	  static {

	    try {
	      jsonMethod = componentClass.getDeclaredClasses()[0].getMethod("a",
	          String.class);
	    } catch (NoSuchMethodException e) {
	      logger.log(Level.SEVERE,
	                 "An error occurred while initializing IChatBaseComponent.");
	    }

	  }

	  private ChatComponentFactory() {
	  }

	  static Object createTextComponent(final String text)
	      throws IllegalAccessException, InvocationTargetException {

	    // Backslashes are escaped before quotes, so the backslash added for a quote is not doubled
	    // again; for example, a"b becomes {"text": "a\"b"}.
	    String jsonText = "{\"text\": \"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
	    // The target is null because the method is called as a static method; reflection
	    // exceptions propagate to the caller.
	    return jsonMethod.invoke(null, jsonText);

	  }
	}
