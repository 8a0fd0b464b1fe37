// Stand-in for Forge 1.12.2's Configuration: a text file of categories holding "B:key=value" and "S:key < lines >" entries.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) { this.file = file; }

    public void load()
    {
        categories.clear();
        // A missing file leaves no entries and is not created, whereas Forge's load creates an
        // empty file.
        if (!file.exists()) return;
        try
        {
            String category = null, listName = null;
            char listType = 'S';
            List<String> list = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
            {
                String t = line.trim();
                if (list != null)
                {
                    if (!t.equals(">")) list.add(t);
                    else
                    {
                        category(category).put(listName, new Property(listType, null, list.toArray(new String[0]), null));
                        list = null;
                    }
                }
                else if (t.isEmpty() || t.startsWith("#")) continue;
                else if (t.endsWith("{")) category = t.substring(0, t.length() - 1).trim();
                else if (t.equals("}")) category = null;
                else if (t.endsWith("<") && t.indexOf(':') == 1)
                {
                    listType = t.charAt(0);
                    listName = t.substring(2, t.length() - 1).trim();
                    list = new ArrayList<>();
                }
                else if (t.indexOf(':') == 1 && t.indexOf('=') > 2)
                    category(category).put(t.substring(2, t.indexOf('=')), new Property(t.charAt(0), t.substring(t.indexOf('=') + 1), null, null));
            }
        }
        catch (IOException e)
        {
            // Forge's load prints the error and carries on instead of throwing.
            throw new RuntimeException("Cannot read " + file, e);
        }
    }

    private Map<String, Property> category(String name) { return categories.computeIfAbsent(String.valueOf(name), k -> new LinkedHashMap<>()); }

    public Property get(String category, String key, String[] defaultValues, String comment)
    {
        return get(category, key, new Property('S', null, defaultValues, null), comment);
    }

    public Property get(String category, String key, boolean defaultValue, String comment)
    {
        return get(category, key, new Property('B', String.valueOf(defaultValue), null, String.valueOf(defaultValue)), comment);
    }

    /** A loaded entry of the same type keeps its value; otherwise the default is stored and the file is due for saving. */
    private Property get(String category, String key, Property created, String comment)
    {
        Property found = category(category).get(key);
        if (found != null && found.type == created.type && found.isList() == created.isList())
        {
            created.value = found.value;
            created.values = found.values;
        }
        else changed = true;
        created.comment = comment;
        category(category).put(key, created);
        return created;
    }

    public boolean hasChanged() { return changed; }

    public void save()
    {
        StringBuilder out = new StringBuilder("# Configuration file\n\n");
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
        {
            out.append(category.getKey()).append(" {\n");
            for (Map.Entry<String, Property> entry : category.getValue().entrySet())
            {
                Property p = entry.getValue();
                if (p.comment != null) out.append("    # ").append(p.comment).append('\n');
                out.append("    ").append(p.type).append(':').append(entry.getKey());
                if (!p.isList()) out.append('=').append(p.value).append("\n\n");
                else
                {
                    out.append(" <\n");
                    for (String v : p.values) out.append("        ").append(v).append('\n');
                    out.append("     >\n\n");
                }
            }
            out.append("}\n\n");
        }
        try
        {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
            changed = false;
        }
        catch (IOException e)
        {
            // Forge's save logs a failed write instead of throwing.
            throw new RuntimeException("Cannot write " + file, e);
        }
    }
}
