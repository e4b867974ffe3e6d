// Stand-in for Text and MutableText.
package net.minecraft;

import java.util.List;

public record class_2561(String getString, List<Object> args, class_124 formatting) {
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, List.of(args), null); }
    /**
     * getString gives the raw key here, while Minecraft's translatable text looks the key up in
     * the loaded language.
     */
    public static class_2561 method_43471(String key) { return method_43469(key); }
    public static class_2561 method_43470(String string) { return method_43469(string); }
    public class_2561 method_10852(class_2561 text) { return new class_2561(getString + text.getString, args, formatting); }
    public class_2561 method_27692(class_124 formatting) { return new class_2561(getString, args, formatting); }
}
