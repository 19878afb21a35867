// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder ty0 (shared:
// each helper adds its own members).
package app.core;

public class ty0 {
}
