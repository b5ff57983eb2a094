/*
 * Stand-in for the Xamarin.Android runtime's native side: binds a peer class's n_* natives to libffi
 * closures that hand each call to mono.android.Runtime.dispatch. Takes objects, arrays, I and F
 * arguments and returns V or Z.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

/* One bound native: its call interface, its argument kinds and its reflected method. */
typedef struct {
	ffi_cif cif;
	ffi_type *types[16];
	char kinds[16];
	int count;
	jobject method;
} Bound;

static jclass runtime, object, integer, floating;
static jmethodID dispatch, intOf, floatOf, booleanValue;

/* Boxes the arguments, calls dispatch and gives its answer back to the Java caller. */
static void call (ffi_cif *cif, void *ret, void **args, void *data)
{
	Bound *b = data;
	JNIEnv *env = *(JNIEnv **) args[0];
	jobjectArray list = (*env)->NewObjectArray (env, b->count, object, NULL);
	for (int i = 0; i < b->count; i++) {
		jvalue v;
		jobject arg;
		if (b->kinds[i] == 'I') {
			v.i = *(jint *) args[i + 2];
			arg = (*env)->CallStaticObjectMethodA (env, integer, intOf, &v);
		} else if (b->kinds[i] == 'F') {
			v.f = *(jfloat *) args[i + 2];
			arg = (*env)->CallStaticObjectMethodA (env, floating, floatOf, &v);
		} else
			arg = *(jobject *) args[i + 2];
		(*env)->SetObjectArrayElement (env, list, i, arg);
	}
	jobject answer = (*env)->CallStaticObjectMethod (env, runtime, dispatch, *(jobject *) args[1], b->method, list);
	if (cif->rtype == &ffi_type_uint8)
		*(ffi_arg *) ret = answer != NULL && (*env)->CallBooleanMethod (env, answer, booleanValue);
}

/* Binds the native name with the JNI signature of target to a new closure. */
JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass target, jstring jname, jstring jsig)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, cls);
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		integer = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
		floating = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Float"));
		dispatch = (*env)->GetStaticMethodID (env, cls, "dispatch", "(Ljava/lang/Object;Ljava/lang/reflect/Method;[Ljava/lang/Object;)Ljava/lang/Object;");
		intOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
		floatOf = (*env)->GetStaticMethodID (env, floating, "valueOf", "(F)Ljava/lang/Float;");
		booleanValue = (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Boolean"), "booleanValue", "()Z");
	}
	const char *name = (*env)->GetStringUTFChars (env, jname, NULL);
	const char *sig = (*env)->GetStringUTFChars (env, jsig, NULL);
	jmethodID id = (*env)->GetMethodID (env, target, name, sig);
	if (id != NULL) {
		Bound *b = calloc (1, sizeof (Bound));
		b->method = (*env)->NewGlobalRef (env, (*env)->ToReflectedMethod (env, target, id, JNI_FALSE));
		b->types[0] = b->types[1] = &ffi_type_pointer;
		const char *p = sig + 1;
		while (*p != ')') {
			b->kinds[b->count] = *p;
			b->types[2 + b->count++] = *p == 'I' ? &ffi_type_sint32 : *p == 'F' ? &ffi_type_float : &ffi_type_pointer;
			while (*p == '[')
				p++;
			p = *p == 'L' ? strchr (p, ';') + 1 : p + 1;
		}
		ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, b->count + 2, p[1] == 'Z' ? &ffi_type_uint8 : &ffi_type_void, b->types);
		void *code;
		ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
		ffi_prep_closure_loc (closure, &b->cif, call, b, code);
		JNINativeMethod native = { (char *) name, (char *) sig, code };
		(*env)->RegisterNatives (env, target, &native, 1);
	}
	(*env)->ReleaseStringUTFChars (env, jname, name);
	(*env)->ReleaseStringUTFChars (env, jsig, sig);
}
