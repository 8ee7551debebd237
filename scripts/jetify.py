#!/usr/bin/env python3
"""Does what the Android Gradle plugin's Jetifier does for a library built against the old
support library: rewrites its class files' references to android.support.* classes into the
AndroidX classes that replaced them. Usage: jetify.py CLASSES_DIR JAR -- rewrites, under
CLASSES_DIR, the classes that JAR holds. Only the class-file constant pool changes."""
import struct
import sys
import zipfile

# Old support-library classes -> the AndroidX classes that replaced them (what the libraries used
# here reference). The annotations keep their names in a new package.
MAP = [(old.encode(), new.encode()) for old, new in [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"),
    ("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
    ("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
]]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + n]
            for old, new in MAP:
                text = text.replace(old, new)
            changed |= text != data[pos + 3:pos + 3 + n]
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + n
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out) if changed else None


def main(classes_dir, jar):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if not name.endswith(".class") or name.startswith("META-INF/") or name == "module-info.class":
                continue
            path = f"{classes_dir}/{name}"
            with open(path, "rb") as f:
                data = f.read()
            new = rewrite(data)
            if new is not None:
                with open(path, "wb") as f:
                    f.write(new)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
