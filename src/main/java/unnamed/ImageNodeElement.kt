/*
 * Describes an ImageNode through modifierKey, contentScale and modifierParams: create builds a
 * node from them, update copies them onto an existing node, and equals and hashCode compare all
 * three.
 */
package unnamed

internal class ImageNodeElement<S>(
    val modifierKey: TKey?,
    val contentScale: TDefaultEquals,
    val modifierParams: TFetch
) : NodeElement() {

    override fun create(): ElementNode {
        val contentScale = this.contentScale
        val modifierParams = this.modifierParams
        val modifierKey = this.modifierKey
        return ImageNode(modifierKey, contentScale, modifierParams)
    }

    /**
     * Expects an ImageNode; any other node type fails the cast.
     */
    override fun update(node: ElementNode) {
        val imageNode = node as ImageNode
        imageNode.modifierKey = modifierKey
        imageNode.contentScale = contentScale
        imageNode.modifierParams = modifierParams
    }

    override fun equals(other: Any?): Boolean {
        // The type parameter S is not compared, so elements with equal fields are equal whatever S
        // is.
        if (other is ImageNodeElement<*>) {
            if (other.modifierKey == modifierKey && other.contentScale == contentScale &&
                other.modifierParams == modifierParams) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the hashes as (params*31 + key)*31 + scale, with a null key counting as 0. For
        // example, params 1, null key and scale 2 give 31, then 961, then 963.
        val paramsHash = modifierParams.hashCode() * 31
        val modifierKey = this.modifierKey
        val combined = (paramsHash + (modifierKey?.hashCode() ?: 0)) * 31
        return contentScale.hashCode() + combined
    }
}
