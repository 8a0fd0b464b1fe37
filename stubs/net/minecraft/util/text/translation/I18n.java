// Stand-in for Minecraft 1.12.2's server-side translator: keys from the en_us.lang files the loader injects.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class I18n
{
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    /** Host part: reads "key=value" lines of a lang file. */
    public static void inject(InputStream in) throws IOException
    {
        if (in == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
        {
            for (String line; (line = reader.readLine()) != null; )
            {
                int eq = line.indexOf('=');
                // Values are stored as written. Minecraft's loader also turns %d and %f
                // placeholders into %s, so numeric formats behave differently here.
                if (!line.startsWith("#") && eq > 0) LANGUAGE.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
    }

    public static String func_74838_a(String key) { return LANGUAGE.getOrDefault(key, key); }

    public static String func_74837_a(String key, Object... args)
    {
        try
        {
            return String.format(func_74838_a(key), args);
        }
        catch (IllegalFormatException e)
        {
            return "Format error: " + func_74838_a(key);
        }
    }
}
