// Stand-in for Expo's module core: a record, sent to JavaScript as an object of its @Field properties.
package expo.modules.kotlin.records

interface Record
