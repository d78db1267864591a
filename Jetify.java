/*
 * Collects the arguments as input-to-output file mappings, then builds one jetifier Processor from
 * the library's default config. A single transform call rewrites every AAR at once.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Run by build-resources.py: rewrites AARs built on the old Android support library to AndroidX with
 * Google's jetifier. Arguments: pairs of input and output AAR paths.
 */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        // The i + 1 bound stops at the last full pair, so an odd trailing argument is ignored.
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        // Forward mode, not the support library itself, fall back when a type is not in the map,
        // no ambiguous packages, keep signatures, no data binding.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(files, true, false);
    }
}
