/*
 * Reads one JSON body through IdTypeDeserializer on three fields: an id sent as text, a parent id
 * sent as a number, and a text field.
 */
package com.fentador.common.core.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.junit.jupiter.api.Test;

class IdTypeDeserializerTest {

    static class Body {
        @JsonDeserialize(using = IdTypeDeserializer.class)
        public Long id;
        @JsonDeserialize(using = IdTypeDeserializer.class)
        public Long parentId;
        @JsonDeserialize(using = IdTypeDeserializer.class)
        public String receiverUserEmail;
    }

    @Test
    void idsFromTextOrNumberAndTextPassedThrough() throws Exception {
        Body body = new ObjectMapper().readValue(
                "{\"id\":\"1736458221512310785\",\"parentId\":12,\"receiverUserEmail\":\"a@b.cn\"}", Body.class);
        // The id exceeds 2^53, so an exact match shows the text was parsed as a long and not
        // rounded through a double.
        assertThat(body.id).isEqualTo(1736458221512310785L);
        assertThat(body.parentId).isEqualTo(12L);
        // On a String field the value comes back unchanged.
        assertThat(body.receiverUserEmail).isEqualTo("a@b.cn");
    }
}
