// Stand-in for showcaseview (smartdevelop.ir.eram.showcaseviewlib), served only from JitPack:
// how a guide is dismissed, and its pointer style.
package smartdevelop.ir.eram.showcaseviewlib.config

enum class DismissType { anywhere, targetView }

enum class PointerType { none }
