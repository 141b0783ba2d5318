/*
 * Scans every .java file under src/main/java. For each file whose text contains "(short[", it
 * loads the class named by its path and calls every static four-argument String method that takes
 * a short array first, expecting each to XOR the chosen slice with the key. A second test expects
 * XorStringDecoderA.getConstant to throw UnsupportedOperationException.
 */
package androidx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.annotation.experimental.XorStringDecoderA;

import org.junit.Test;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** The string-hiding classes: each one's short-slice XOR works; their hidden constants stay hidden. */
public class HiddenStringsTest {

    @Test
    public void everySliceMethodXorsItsSliceWithTheKey() throws Exception {
        Path root = Paths.get("src/main/java");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
        }
        short key = 0x5a;
        // The 1 and 2 around the three encoded chars change the result if a method reads anywhere
        // outside offset 1 to 3.
        short[] data = {1, (short) ('h' ^ key), (short) ('\u00e9' ^ key), (short) ('!' ^ key), 2};
        int classes = 0;
        int checked = 0;
        for (Path file : files) {
            if (!new String(Files.readAllBytes(file), "UTF-8").contains("(short[]")) {
                continue;
            }
            classes++;
            // A path such as com/qq/X.java becomes the class name com.qq.X; this relies on '/'
            // being the path separator.
            String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.java$", "");
            for (Method method : Class.forName(name).getDeclaredMethods()) {
                if (Modifier.isStatic(method.getModifiers()) && method.getReturnType() == String.class
                        && method.getParameterTypes().length == 4 && method.getParameterTypes()[0] == short[].class) {
                    assertEquals(name, "h\u00e9!", method.invoke(null, data, 1, 3, key));
                    // A zero length must give an empty string even when the offset is the last
                    // index.
                    assertEquals(name, "", method.invoke(null, data, 4, 0, key));
                    checked++;
                }
            }
        }
        // At least 60 files must match, and the total of methods checked must equal the total of
        // matching files.
        assertTrue(classes >= 60);
        assertEquals(classes, checked);
    }

    @Test
    public void hiddenConstantsAreNotDecoded() {
        assertThrows(UnsupportedOperationException.class, XorStringDecoderA::getConstant);
    }
}
