// Stand-in for Expo's module core: marks a property of a record that JavaScript sets by name.
package expo.modules.kotlin.records

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field
