// Stand-in for the minified (R8) names of Wire's runtime types: each is the served Wire class itself.
package com.b.a

typealias f = com.squareup.wire.FieldEncoding
typealias FieldEncoding = com.squareup.wire.FieldEncoding
typealias ag = com.squareup.wire.Syntax
typealias Syntax = com.squareup.wire.Syntax
typealias V = com.squareup.wire.ProtoReader
typealias ProtoReader = com.squareup.wire.ProtoReader
typealias ab = com.squareup.wire.ProtoWriter
typealias ProtoWriter = com.squareup.wire.ProtoWriter
typealias ae = com.squareup.wire.ReverseProtoWriter
typealias ReverseProtoWriter = com.squareup.wire.ReverseProtoWriter
typealias z = com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
