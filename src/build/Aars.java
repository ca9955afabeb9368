/*
 * Unpacks each AAR listed in the second argument, split on the platform path separator, into a
 * folder named after it under the output directory given first. One jetifier Processor is built
 * from the default config and reused for every path. An AAR whose path contains one of two names
 * is first transformed into a copy in the output directory, and that copy is what gets unpacked.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.*;
import java.io.*;
import java.nio.file.*;
import java.util.Set;
import java.util.zip.*;

/** Unpacks each AAR (args: output dir, path list) into its own folder; support-library ones are jetified first. */
class Aars {
  public static void main(String[] a) throws IOException {
    Processor j = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
    for (String s : a[1].split(File.pathSeparator)) {
      // d is fixed from the original file name before f can be reassigned, so lib.aar unpacks into
      // out/lib whether or not it was transformed.
      File f = new File(s), d = new File(a[0], f.getName().replace(".aar", ""));
      if (s.contains("floatingsearchview") || s.contains("viewpropertyobjectanimator")) {
        // The assignment inside the FileMapping points f at the output copy, so the zip loop below
        // reads the transformed file.
        j.transform2(Set.of(new FileMapping(f, f = new File(a[0], f.getName()))), true, false);
      }
      try (ZipInputStream z = new ZipInputStream(new FileInputStream(f))) {
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
          Path p = d.toPath().resolve(e.getName());
          // Directory entries are skipped because createDirectories below makes each file's parent
          // folders.
          if (e.isDirectory()) continue;
          Files.createDirectories(p.getParent());
          // REPLACE_EXISTING lets a repeated run overwrite files unpacked earlier.
          Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }
}
