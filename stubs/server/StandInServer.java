// Stand-in for the LLM chat API and the app's file host: a local HTTP server on 127.0.0.1 that checks the key and model and computes its answer from the prompt.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {
    private static StandInServer running;
    public final int port;

    private StandInServer(int port) {
        this.port = port;
    }

    /** Starts the server once; a port already bound (by an earlier start in another class loader) counts as started. */
    public static synchronized StandInServer start() {
        if (running != null) return running;
        int port = Integer.getInteger("standin.port", 8089);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", StandInServer::handle);
            http.start();
        } catch (BindException alreadyRunning) {
            // served by the earlier instance
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        running = new StandInServer(port);
        return running;
    }

    public static void main(String[] args) {
        System.out.println("Stand-in server on http://127.0.0.1:" + start().port + "/");
    }

    private static JsonObject config() throws IOException {
        Path file = Paths.get(System.getProperty("remoteconfig.file", "stubs/server/files/remote-config.json"));
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod())) {
                chat(exchange);
            } else {
                Path file = Paths.get(System.getProperty("standin.files", "stubs/server/files"), path.substring(1));
                if (path.contains("..") || !Files.isRegularFile(file)) {
                    send(exchange, 404, error("No such file: " + path, "not_found"));
                } else {
                    exchange.sendResponseHeaders(200, Files.size(file));
                    try (OutputStream out = exchange.getResponseBody()) {
                        Files.copy(file, out);
                    }
                }
            }
        } catch (Exception e) {
            send(exchange, 500, error(String.valueOf(e), "server_error"));
        } finally {
            exchange.close();
        }
    }

    private static void chat(HttpExchange exchange) throws Exception {
        JsonObject config = config();
        if (!exchange.getRequestURI().getPath().equals("/" + config.get("basePath").getAsString())) {
            send(exchange, 404, error("Unknown path " + exchange.getRequestURI().getPath(), "not_found"));
            return;
        }
        String keyEnc = config.get("keyEnc").getAsString();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] keyBytes = keyEnc.getBytes(StandardCharsets.UTF_8);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        String key = new String(cipher.doFinal(Base64.getMimeDecoder().decode(config.get("openAiKey").getAsString())), StandardCharsets.UTF_8);
        if (!("Bearer " + key).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, error("Incorrect API key provided.", "invalid_api_key"));
            return;
        }
        JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        String model = request.get("model").getAsString();
        if (!model.equals(config.get("modelName").getAsString())) {
            send(exchange, 404, error("The model `" + model + "` does not exist.", "model_not_found"));
            return;
        }
        JsonArray messages = request.getAsJsonArray("messages");
        // Only the last message is read, whereas the real chat API takes the whole conversation
        // into account; an empty messages array throws here and gives a 500.
        String prompt = messages.get(messages.size() - 1).getAsJsonObject().get("content").getAsString();
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        // max_tokens is required here, since a missing one throws and gives a 500, and it caps
        // reversed words rather than tokens, while the real chat API treats it as optional; for
        // example, prompt "a b c" with 2 gives "3 words, reversed: c b".
        message.addProperty("content", answer(prompt, request.get("max_tokens").getAsInt()));
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        choice.addProperty("finish_reason", "stop");
        JsonArray choices = new JsonArray();
        choices.add(choice);
        // The reply lacks the id, created and usage fields that the real chat completion response
        // carries.
        JsonObject response = new JsonObject();
        response.addProperty("object", "chat.completion");
        response.addProperty("model", model);
        response.add("choices", choices);
        send(exchange, 200, response);
    }

    /** The word count and the words in reverse order, at most maxTokens of them. */
    static String answer(String prompt, int maxTokens) {
        String[] words = prompt.trim().split("\\s+");
        StringBuilder reversed = new StringBuilder();
        for (int i = words.length - 1; i >= Math.max(0, words.length - maxTokens); i--) {
            reversed.append(reversed.length() == 0 ? "" : " ").append(words[i]);
        }
        return words.length + (words.length == 1 ? " word" : " words") + ", reversed: " + reversed;
    }

    private static JsonObject error(String message, String code) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("code", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
